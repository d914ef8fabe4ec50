/*
 * Holds the latest version-check result in a process-wide LiveData and answers, from it, whether
 * the update is forced and whether a screen or screen group is affected. setUpdateInfo posts
 * asynchronously, so isForceUpdate and checkUpdateScreen, which read updateInfo.value, can still
 * see the previous result right after a post. When there is no result yet, both return false.
 */
package com.zalmera.kolonbase.ui.adaptiveupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalmera.kolonbase.api.vo.VersionCheckResult
import timber.log.Timber

object ScreenGroupUpdateStore {
    private val _updateInfo = MutableLiveData<VersionCheckResult>()
    val updateInfo: LiveData<VersionCheckResult> = _updateInfo

    // 전역 변수 - 조회/변경 시 로깅 포함
    private var _screenGroupIdState: String? = null
    var screenGroupIdState: String?
        get() {
            Timber.tag("SCREEN_UPDATE").d("get screenGroupIdState: $_screenGroupIdState")
            return _screenGroupIdState
        }
        set(value) {
            Timber.tag("SCREEN_UPDATE").d("set screenGroupIdState: $value (was: $_screenGroupIdState)")
            _screenGroupIdState = value
        }

    fun setUpdateInfo(result: VersionCheckResult) {
        _updateInfo.postValue(result)
    }

    fun isForceUpdate(): Boolean {
        return updateInfo.value?.cmpsYn?.lowercase() == "y"
    }

    /**
     * The id is matched both as a group id, but only when that group's forceDenied is "Y" in any
     * case, and as any screenId in any group's screenList. For example, id "A" returns true if
     * some group lists screen "A", even when that group's forceDenied is "N".
     */
    fun checkUpdateScreen(id: String): Boolean {
        Timber.tag("SCREEN_UPDATE").d("screen id: $id")
        val updatedGroups = updateInfo.value?.groupList ?: emptyList()
        for (updatedGroup in updatedGroups) {
            // 강제 업데이트 여부 확인
            if (updatedGroup.groupId == id && updatedGroup.forceDenied.equals("Y",true)) {
                return true
            }
            // 현재 스크린 리스트에 해당 스크린 ID가 있는지 확인
            updatedGroup.screenList?.forEach{ screen ->
                if(screen.screenId == id){
                    return true
                }
            }
        }

        return false
    }
}

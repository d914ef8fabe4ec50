/*
 * Holds the employee search screen's state: the recent keyword history, the search result lists,
 * and the recently viewed profile list. It tells the view about taps, selections and list changes
 * by setting SingleLiveEvent values. Every KeywordItem and ResultItem built here carries bound
 * references to this view model's handlers, so taps on a row come back into onClickItem,
 * onClickKeywordItem and the similar methods. The keyword history and the profile history both
 * keep at most ten entries. A re-added entry moves to the end, and when the list is full the
 * oldest entry at index 0 is dropped. Search is handed to executeCall with a closure built from
 * this instance, the keyword and the flags.
 */
package com.zalmera.kolonbase.ui.employee

import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.api.vo.EmployeeSearchResponseItem
import com.zalmera.kolonbase.ui.common.base.BaseViewModel
import com.zalmera.kolonbase.ui.common.list.SingleLiveEvent
import com.zalmera.kolonbase.ui.employee.model.KeywordItem
import com.zalmera.kolonbase.ui.employee.model.ResultItem

class SearchEmployeeViewModel: BaseViewModel() {

    //Keyword
    val requestSearch = SingleLiveEvent<KeywordItem>()
    val keywordListChanged = SingleLiveEvent<Unit>()
    /**
     * Ordered oldest first, because addKeyword appends the newest entry. addKeyword and
     * onClickKeywordDelete fire keywordListChanged after changing it.
     */
    val keywordList = ArrayList<KeywordItem>()

    //Search Result
    val searchSuccess = SingleLiveEvent<Unit>()
    val itemClicked = SingleLiveEvent<ResultItem>()
    val itemSelected = SingleLiveEvent<ResultItem>()
    val searchResultList = ArrayList<ResultItem>()

    // 이름 매치 리스트
    var namesMatchList: ArrayList<ResultItem> = arrayListOf()

    // 전체 매치 리스트
    var allMatchList: ArrayList<ResultItem> = arrayListOf()

    // 전체 유저 검색 리스트
    var allUserSearchList: ArrayList<ResultItem> = arrayListOf()

    // 최근 열람 리스트
    var profileList: ArrayList<ResultItem> = arrayListOf()

    // 최근 열람 리스트 변경
    val changeProfileList = SingleLiveEvent<Unit>()

    // 이메일 클릭
    val clickEmail = SingleLiveEvent<ResultItem>()

    // 전화번호 클릭
    val clickPhone = SingleLiveEvent<ResultItem>()


    companion object {
        // Shared cap for both the keyword history and the profile history.
        const val MAX_RECENTLY_SEARCHED_DATA_COUNT = 10
    }


    /**
     * Passes this view model into the closure so it can reach these lists and events; forGlobal is
     * false unless given.
     */
    fun search(keyword: String, selectable: Boolean, forGlobal: Boolean = false) {
        executeCall(
            SearchEmployeeViewModelSearchClosure(
                keyword,
                this,
                forGlobal,
                selectable
            )
        )
    }

    internal fun onClickItem(item: ResultItem) {
        // Selectable rows go to the selection event, and other rows go to the plain click event.
        if (item.selectable) {
            onCheckItem(item)
        }
        else {
            itemClicked.value = item
        }
    }

    internal fun onCheckItem(item: ResultItem) {
        itemSelected.value = item
    }

    // 이메일 클릭
    internal fun onClickEmail(item: ResultItem) {
        clickEmail.value = item
    }

    // 전화번호 클릭
    internal fun onClickPhone(item: ResultItem) {
        clickPhone.value = item
    }

    /**
     * A null list does nothing. Entries are appended to the existing list, without addKeyword's
     * duplicate removal or size check, and no change event fires.
     */
    fun setKeywordList(keywordString: List<String>?) {
        keywordString?.let {
            for (content in keywordString) {
                // Skips blank or whitespace-only strings, but stores the untrimmed content.
                if (content.trim().isNotEmpty())
                    keywordList.add(
                        KeywordItem(
                            content,
                            this::onClickKeywordItem,
                            this::onClickKeywordDelete
                        )
                    )
            }
        }
    }


    fun addKeyword(text: String) {
        // Exact string match, so re-adding an existing "kim" moves it to the end instead of
        // duplicating it.
        val item = keywordList.firstOrNull { it.keyword == text }
        item?.let {
            keywordList.remove(it)
        }

        // With 10 entries and a new keyword, index 0 is removed and the new keyword appended, so
        // size stays 10. If the keyword already existed, the removal above leaves 9 and nothing
        // more is dropped.
        if (keywordList.size == MAX_RECENTLY_SEARCHED_DATA_COUNT) {
            keywordList.removeAt(0)
        }
        keywordList.add(KeywordItem(text, this::onClickKeywordItem, this::onClickKeywordDelete))

        keywordListChanged.value = Unit
    }

    internal fun onClickKeywordItem(item: KeywordItem) {
        requestSearch.value = item
    }

    internal fun onClickKeywordDelete(item: KeywordItem) {
        keywordList.remove(item)
        keywordListChanged.value = Unit
    }


    // 최근 열람 리스트의 프로필 매치
    fun addProfile(item: ResultItem) {
        // Matches by userId, so a new ResultItem for the same user replaces the older entry.
        val existing = profileList.firstOrNull { it.userId ==  item.userId} // 선택된 item이 기존 리스트에 존재하는지 찾음
        existing?.let {
            profileList.remove(it)
        }

        if (profileList.size == MAX_RECENTLY_SEARCHED_DATA_COUNT) { // 최근 열람 리스트가 10명 이상이면 첫 번째 원소 지움
            profileList.removeAt(0)
        }
        profileList.add(item)

        changeProfileList.value = Unit
    }

    /**
     * Replaces the whole list in input order without firing changeProfileList. Null email or
     * mobile numbers become empty strings, and every row is non-selectable.
     */
    fun buildProfileList(list: ArrayList<EmployeeSearchResponseItem>) {

        profileList.clear()
        for(item in list) {
            profileList.add(
                ResultItem(
                    CommonService.getProfileImageUrl(item.userAccount),
                    item.userAccount,
                    item.userName,
                    item.deptName,
                    item.companyName,
                    item.titleName,
                    item.email ?: "",
                    item.mobileNum ?: "",
                    selectable = false,
                    data = item,
                    onClickItem = this::onClickItem,
                    onCheckItem = this::onCheckItem,
                    onClickEmail = this::onClickEmail,
                    onClickPhone = this::onClickPhone
                )
            )
        }
    }

}

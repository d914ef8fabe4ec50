package com.zalmera.ikenapp2.common.ui.platform

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * 코루틴 베이스 클래스
 * 진행 상태 (ProgressBar) 유지해야 하는 클래스는 이 클래스를 상속 받는다.
 */
open class CoroutineBase : CoroutineScope {
    private val job = SupervisorJob() //SupervisorJob 혹은 Job() 을 써야 함

    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    /**
     * ProgressBar 상태정보
     */
    internal val isRequestProcessing = MutableLiveData<Boolean>()

    /********************************************************************************
     * IO BACKGROUND THREAD
     ********************************************************************************/
    fun cancelJob() {
        Timber.i("coroutine job cancelled! $job")
        job.cancel()
    }

    /**
     * launch 백그라운드 작업 래핑 함수
     *
     * @receiver            작업을 실행할 CoroutineScope
     * @param block         코루틴에서 실행할 루틴
     * @return              launch 함수 호출 후에 반환되는 작업인스턴스
     */
    fun CoroutineScope.launchIO(
        block: suspend CoroutineScope.() -> Unit
    ) = launch {
        block()
    }

    /********************************************************************************
     * UI THREAD
     ********************************************************************************/
    /**
     * launch UI 작업 래핑 함수
     *
     * @receiver            작업을 실행할 CoroutineScope
     * @param block         메인 스레드에서 실행할 루틴
     * @return              launch 함수 호출 후에 반환되는 작업인스턴스
     */
    fun CoroutineScope.launchUI(
        block: suspend CoroutineScope.() -> Unit
    ) = launch(Dispatchers.Main) {
        block()
    }

    /**
     * 진행 상태를 표시할 코루틴 실행 함수.
     */
    fun executeCall(repositoryCall: suspend () -> Unit) {
        launch(coroutineContext) {
            // set progress status
            withContext(Dispatchers.Main) {
                isRequestProcessing.value = true
            }

            try {
                repositoryCall.invoke()
            } catch (e: Exception) {
                Timber.e(e)
            }

            withContext(Dispatchers.Main) {
                isRequestProcessing.value = false
            }
        }
    }

    /**
    진행 상태를 표시 하지 않을 코루틴 실행 함수
     */
    fun executeCallNotProgress(repositoryCall: suspend () -> Unit) {
        launch(coroutineContext) {
            withContext(Dispatchers.Main) {
            }

            try {
                repositoryCall.invoke()
            } catch (e: Exception) {
                Timber.e(e)
            }

            withContext(Dispatchers.Main) {
            }
        }
    }
}

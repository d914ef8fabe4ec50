package com.zalmera.kolonbase.coroutine

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class CoroutineBase : CoroutineScope {

    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    val isRequestProcessing = MutableLiveData<Boolean>()

    // cancel the job and every coroutine started in this scope
    fun cancelJob() {
        Timber.i("coroutine job cancelled! $job")

        job.cancel()
    }

    /***
     * UI 작업 필요없는 경우 receiver scope 의 context 로 실행하는 common function
     */
    fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return launch {
            block()
        }
    }

    /***
     * UI 작업 필요한 경우 Coroutine Main dispatcher 를 사용하는 common function
     */
    fun CoroutineScope.launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return launch(Dispatchers.Main) {
            block()
        }
    }

    /***
     * 공용 Coroutine 실행 프레임 ..... progress 설정, 에러시 공용 에러 처리 제공하는 함수
     */
    fun executeCall(repositoryCall: suspend () -> Unit) {
        launch(coroutineContext) {
            //Main thread
            withContext(Dispatchers.Main) {
                isRequestProcessing.value = true
            }

            try {
                repositoryCall()
            } catch (e: Exception) {
                Timber.e(e)
            }

            //Main thread
            withContext(Dispatchers.Main) {
                isRequestProcessing.value = false
            }
        }
    }

    /***
     * 공용 Coroutine 실행 프레임 ..... progress 설정 없이 , 에러시 공용 에러 처리 제공
     */
    fun executeCallNotProgress(repositoryCall: suspend () -> Unit) {
        launch(coroutineContext) {
            //Main thread
            withContext(Dispatchers.Main) {
            }

            try {
                repositoryCall()
            } catch (e: Exception) {
                Timber.e(e)
            }

            //Main thread
            withContext(Dispatchers.Main) {
            }

        }
    }
}

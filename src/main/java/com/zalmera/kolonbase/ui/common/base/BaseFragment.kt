package com.zalmera.kolonbase.ui.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalmera.kolonbase.api.error.ApiError
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupIdRegistry
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateManager
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore
import com.zalmera.kolonbase.ui.common.extension.toastTopDelay
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * Fragment 의 기본 템플릿
 *
 * @param layoutId fragment 로 연결되는 layout id
 * @param isRefresh fragment 에서 이동으로 인해 hidden 이 된 후 다시 show 되었을 때 화면 새로고침 여부
 */
abstract class BaseFragment<T : ViewDataBinding>(val layoutId: Int, private val isRefresh: Boolean = true) : Fragment() {

    companion object {
        const val FM_MOVE_NEXT_SCREEN = 1
        const val FM_MOVE_PREV_SCREEN = 2
        const val FM_SCROLL_START_END = 3
        const val FM_MAIN_TAB_ENTER = 4
        const val FM_RETRY_LOADING = 5
        const val FM_USER_MESSAGE = 1000

        fun FM_MESSAGE(
            msgId: Int,
            arg1: Int? = null,
            arg2: Int? = null,
            obj: Any? = null
        ): Message {
            val message = Message()
            message.what = msgId
            message.arg1 = arg1 ?: -1
            message.arg2 = arg2 ?: -1
            message.obj = obj

            return message
        }

        interface OnFragmentInteractionListener {
            fun onFragmentInteraction(fragment: Fragment?, msg: Message)
        }
    }

    /**
     * fragment 에서 바인딩되는 layout
     */
    lateinit var binding: T

    /**
     * fragment 가 다시 show 되는 경우에 새로고침 여부에 대한 변수
     */
    var isViewCreated = false

    private var requestCallback: ((resultCode: Int, intent: Intent?) -> Unit)? = null

    var screenIdState: String? = null

    private val requestCodeGenerator = AtomicInteger(10_000)

    var isBlockedScreen = false

    init {
        isBlockedScreen = getScreenId()?.let {
            ScreenGroupUpdateStore.checkUpdateScreen(it)
        } ?: false
    }

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val intent = result.data
            requestCallback?.invoke(resultCode, intent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnFragmentInteractionListener) {
            this.interactionListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.interactionListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!isViewCreated) {
            this.binding =
                DataBindingUtil.inflate(inflater, layoutId, container, false)

            this.binding.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment 가 다시 show() 상태로 보여지게 되더라도, initialize()가 호출되지 않도록 한다.
        // 해당 fragment를 다시 초기화하도록 설정할 경우 initialize()가 재호출된다.
        if(this.isRefresh || !this.isViewCreated) {
            this.initialize()
            isViewCreated = true
        }

        // view model observer 가 재정의 되어야 하는 경우 아래 함수가 호출됩니다.
        this.observer()

        // binding 변수들에 대한 실행을 보장하기 위해 실행 (xml에서 선언된 binding이 초기화되었을 때 바로 실행이 되도록 하기 위함)
        binding.executePendingBindings()

        // 업데이트 팝업 - updateInfo 데이터 관찰 및 팝업 띄우기
        observerScreenUpdateInfo()
    }

    override fun onResume() {
        super.onResume()
        // 화면 진입 시점 활성화할 screenGroupIdState 설정
        ScreenGroupUpdateStore.screenGroupIdState = screenIdState
    }

    /**
     * 키보드의 전달되는 inset을 view 의 하단 padding 으로 전달하기 위한 함수입니다.
     *
     * @param view 키보드의 영향을 받는 view, binding.root
     */
    fun setWindowImeInset(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            var editTextBoxPadding = 0
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
                val navBarInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val inset = maxOf(0.0, (imeInset.bottom - navBarInset.bottom).toDouble()).toInt()
                editTextBoxPadding = inset
            }
            v.setPadding(0, 0, 0, editTextBoxPadding)

            insets
        }
    }

    open fun onApiErrorOccurred(
        action: String?,
        apiError: ApiError,
        message: String?,
        ext: String?
    ) {
    }

    abstract fun initialize()
    abstract fun observer()

    protected var interactionListener: OnFragmentInteractionListener? = null

    fun displayProgress(visible: Boolean, touchable: Boolean = false) {
        (requireActivity() as? BaseActivity)?.showProgress(visible, touchable)
    }

    /**
     * 이 함수는 Activity를 실행하고 콜백을 받는 onActivityResult 함수와 동일한 역할을 합니다.
     */
    fun startActivityForResult(
        intent: Intent,
        callback: (resultCode: Int, intent: Intent?) -> Unit
    ) {
        requestCallback = callback
        activityResultLauncher.launch(intent)
    }

    fun showToast(message: String, isShort: Boolean = true) {
        toastTopDelay(message)
    }

    fun showToastInThread(message: String, isShort: Boolean = true) {
        Handler(Looper.getMainLooper()).post {
            showToast(message, isShort)
        }
    }

    // 레이아웃이 그려진 후 부모 높이에 맞춰 당김 새로고침 거리를 설정한다.
    fun setSwipeRefreshDistance(swipeRefreshLayout: SwipeRefreshLayout) {
        Handler(Looper.getMainLooper()).postDelayed({
            val vto = swipeRefreshLayout.viewTreeObserver
            Timber.d("[SwipeLayout][Height]${swipeRefreshLayout.height}")
            vto.addOnGlobalLayoutListener(SwipeRefreshDistanceListener(swipeRefreshLayout))
        }, 1000)
    }

    /**
     * @see ScreenGroupIdRegistry
     */
    open fun getScreenId(): String? {
        if (screenIdState == null) {
            screenIdState = ScreenGroupIdRegistry.get()?.getScreenId(javaClass.simpleName)
        }
        return screenIdState
    }

    /**
     * 화면 업데이트 팝업을 확인하고 필요한 경우 표시합니다.
     *
     * - 필수 정보(screenId, 앱 버전, authority, 사용자 ID)가 없으면 false 를 반환합니다.
     * - goBack 이 true 인 경우, 업데이트 취소 시 onUpdatePopupCancelled() 가 호출됩니다.
     */
    fun checkAndShowUpdatePopup(screenId: String = getScreenId() ?: "", goBack: Boolean = true): Boolean {
        val appVersion = ScreenGroupIdRegistry.get()?.getAppVersionName() ?: ""
        val authority = ScreenGroupIdRegistry.get()?.getAuthority() ?: ""
        val userId = KolonSSO.getInstance().getValue("ID", "")

        if (screenId.isNotBlank() && appVersion.isNotBlank() && authority.isNotBlank() && userId.isNotBlank()) {
            Timber.tag("SCREEN_UPDATE").d("Current Fragment Name: ${this::class.java.simpleName}")
            Timber.tag("SCREEN_UPDATE").d("Current Screen Id: $screenId")

            return ScreenGroupUpdateManager.checkAndShowUpdatePopup(
                screenId = screenId,
                authority = authority,
                component = this,
                fragmentManager = childFragmentManager,
                rootView = binding.root
            ) {
                if (it) {
                    Timber.d("업데이트 OK 선택")
                } else {
                    Timber.d("업데이트 취소 선택")
                    if (goBack) onUpdatePopupCancelled()
                }
            }
        } else {
            Timber.tag("SCREEN_UPDATE").d("필수 정보 누락: screenId=$screenId, appVer=$appVersion, authority=$authority, userId=$userId")

            return false
        }
    }

    /**
     * 업데이트 정보 관찰 및 팝업 표시
     */
    private fun observerScreenUpdateInfo() {
        ScreenGroupUpdateStore.updateInfo.observe(viewLifecycleOwner) { result ->
            result?.let {
                Timber.tag("SCREEN_UPDATE").d("updateInfo observed. screenIdState: $screenIdState")
                screenIdState?.let { screenId ->
                    checkAndShowUpdatePopup(screenId)
                } ?: checkAndShowUpdatePopup()
            }
        }
    }

    open fun onUpdatePopupCancelled() {
        parentFragmentManager.popBackStack()
    }
}

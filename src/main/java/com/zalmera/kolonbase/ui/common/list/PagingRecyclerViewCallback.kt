/*
 * Scroll listener that requests the next page when the last visible item comes within
 * visibleThreshold of the end, and only while scrolling forward. It keeps the page number, the
 * item count seen last and a loading flag: a request sets loading, and loading clears once the
 * item count grows. resetState restarts paging, and forceReload makes the next trigger repeat the
 * last page.
 */
package com.zalmera.kolonbase.ui.common.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingRecyclerViewCallback(
    val layoutManager: LinearLayoutManager,
    val visibleThreshold: Int = 5,
    private val onScrolledToBottom: (nextPage: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * paging start index
     */
    private val startingPageIndex = 1

    private var currentPage = startingPageIndex
    private var previousTotalItemCount = 0
    private var loading = true
    private var firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition()

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val newFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // A position of -1, meaning nothing is visible, counts as 0 here, and the new position is
        // stored for the next call either way.
        val oldKeyPosition = when (this.firstVisibleItemPosition) {
            -1 -> 0
            else -> this.firstVisibleItemPosition
        }.also {
            this.firstVisibleItemPosition = newFirstVisibleItemPosition
        }

        if (newFirstVisibleItemPosition != -1) {
            // Backward scrolling or no movement of the first item returns early, unless the list
            // shows nothing.
            if (oldKeyPosition >= newFirstVisibleItemPosition) {
                return
            }
        }

        // 정방향으로 스크롤 되는 경우에만 실행되어야 한다.
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // 아이템 수가 줄어들면 페이지 상태를 초기화
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount

            if (totalItemCount == 0) {
                loading = true
            }
        }

        // 신규 아이템이 추가되면 로딩을 완료처리
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // 스크롤 최하단으로 도착하면 콜백으로 다음 페이지 전달
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onScrolledToBottom(currentPage)

            loading = true
        }
    }

    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    fun forceReload() {
        loading = false
        // Steps the page back so the next trigger asks for the same page again.
        currentPage--
    }
}

/*
 * Builds an update-check request from the version, user id and device id, sends it through
 * CommonService, suspends until the result arrives, and hands it to the matching callback.
 * Failures are logged before failed runs.
 */
package com.zalmera.kolonbase.wrapper.v1

import com.zalmera.kolonbase.api.request.CommonRequest
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.response.awaitResult
import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.api.vo.UpdateCheckRequest
import com.zalmera.kolonbase.api.vo.UpdateCheckResult

import timber.log.Timber

class KolonApiWrapperCheckAppUpdateInfoClosure(
	private val versionNo: String,
	private val userId: String,
	private val devId: String,
	private val failed: (KLApiException) -> Unit,
	private val success: (UpdateCheckResult) -> Unit
) : suspend () -> Unit {
	override suspend fun invoke() {
		CommonService.service().updateCheck(
			CommonRequest(
				methodName = "updateCheck",
				methodParam = UpdateCheckRequest(
					currentVersion = versionNo,
					userId = userId,
					devId = devId
				)
			)
		).awaitResult().apply {
			handleResult(
				error = {
					Timber.e("Error, $it")
					failed(it)
				}, success = {
					it.data?.let { data ->
						success(data)
					}
				})
		}
	}
}

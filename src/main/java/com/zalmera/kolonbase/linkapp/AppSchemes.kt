package com.zalmera.kolonbase.linkapp

import com.zalmera.kolonbase.BuildEnv
import com.zalmera.kolonbase.KolonCore

private const val DEV_POSTFIX = "dev"
private const val QA_POSTFIX = "qa"

@JvmField val SCHEME_HOST: (scheme: String) -> String = { it + when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> DEV_POSTFIX
    BuildEnv.QA -> QA_POSTFIX
    else -> ""
} + ":" }

@JvmField val PKG_NAME: (pkg: String) -> String = { it + when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> DEV_POSTFIX
    BuildEnv.QA -> QA_POSTFIX
    else -> ""
} }

// The same app id is used in every build environment
@JvmField val TALK_APP_ID: () -> String = { when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> "150"
    BuildEnv.QA -> "150"
    else -> "150"
} }

@JvmField val KON_APP_ID: () -> String = { when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> "17"
    BuildEnv.QA -> "17"
    else -> "17"
} }

@JvmField val ONEHR_APP_ID: () -> String = { when(KolonCore.gBuildEnv) {
    BuildEnv.DEV -> "134"
    BuildEnv.QA -> "134"
    else -> "134"
} }

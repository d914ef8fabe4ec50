/*
 * Lists the dev, QA and production build environments with their build-type names.
 */
package com.zalmera.kolonbase

enum class BuildEnv(val buildType: String) {
    DEV("dev"),
    QA("qa"),
    PRD("prd")
}

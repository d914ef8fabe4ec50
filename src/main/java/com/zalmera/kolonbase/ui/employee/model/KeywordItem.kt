/*
 * Pairs a keyword string with click and delete callbacks, each receiving this item.
 */
package com.zalmera.kolonbase.ui.employee.model

data class KeywordItem (
        val keyword: String,
        val onClickItem: ((KeywordItem) -> Unit),
        val onClickDelete: ((KeywordItem) -> Unit)
)

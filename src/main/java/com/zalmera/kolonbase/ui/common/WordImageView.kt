/*
 * Image, image-button and floating-action-button views that first draw their normal content and
 * then paint their contentDescription centred on top as a caption. All three share one Paint and
 * one drawing helper. A view whose contentDescription is null draws no caption.
 */
package com.zalmera.kolonbase.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * 원본 아이콘이 없어 단색 도형으로 대신한 이미지 버튼 (stand-in): 도형 위에 버튼 이름(contentDescription)을 적어
 * 무엇을 하는 버튼인지 보이게 한다. 코드가 ImageButton / FloatingActionButton 으로 받는 버튼은 그 종류로 둔다.
 */
class WordImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWord(this, canvas)
    }
}

class WordImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWord(this, canvas)
    }
}

class WordFloatingActionButton(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWord(this, canvas)
    }
}

private val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.BLACK
    textAlign = Paint.Align.CENTER
    setShadowLayer(3f, 0f, 0f, Color.WHITE)
}

private fun drawWord(view: View, canvas: Canvas) {
    val word = view.contentDescription?.toString() ?: return
    // The size is the smaller of 12sp and 90% of the width divided by the character count. For
    // example, a 100 px wide view with a five-letter word is capped at 18 px.
    wordPaint.textSize = minOf(12 * view.resources.displayMetrics.scaledDensity, view.width * 0.9f / word.length)
    // x is the centre because the Paint aligns CENTER. Subtracting ascent and descent before
    // halving centres the glyphs vertically.
    canvas.drawText(word, view.width / 2f, (view.height - wordPaint.ascent() - wordPaint.descent()) / 2f, wordPaint)
}

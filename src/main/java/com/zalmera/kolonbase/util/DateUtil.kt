/*
 * Extension and top-level helpers that format, parse, compare and shift dates through
 * SimpleDateFormat and Calendar in the default time zone. Formatting and parsing share one locale
 * rule. The string-based checks format the current time, re-parse it with the same pattern and
 * compare, so only the fields in that pattern count.
 */
package com.zalmera.kolonbase.util

import com.zalmera.kolonbase.KolonCore

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Long.formatString(type: String) : String {
    // Uses Locale.getDefault() only when KolonCore.gIsMultiLangApp is set, otherwise Korean, so
    // month and weekday names in patterns follow that choice.
    val locale:Locale = if(KolonCore.gIsMultiLangApp) Locale.getDefault() else Locale.KOREA
    return SimpleDateFormat(type, locale).format(Date(this))
}

@Throws(ParseException::class)
fun String.toDate(type: String) : Date {
    val locale:Locale = if(KolonCore.gIsMultiLangApp) Locale.getDefault() else Locale.KOREA
    // A null parse result becomes the current time, while text that cannot be parsed throws
    // ParseException instead.
    return SimpleDateFormat(type, locale).parse(this) ?: Date()
}

fun isWeekend(date: Date) : Boolean {
    return Calendar.getInstance().run {
        time = date
        get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
    }
}

fun DayOfWeek(date: Date) : Int {
    return Calendar.getInstance().run {
        time = date
        get(Calendar.DAY_OF_WEEK)
    }
}

fun Date.isYesterday(): Boolean = isSameDay(Date().plusDay(-1))
fun Date.isToday(): Boolean = isSameDay(Date())
fun Date.isTomorrow(): Boolean = isSameDay(Date().plusDay(1))

/**
 * Compares only calendar year and day of year, so two times on the same date at any hour match.
 */
fun Date.isSameDay(then: Date): Boolean {
    val thenY: Int
    val thenD: Int
    Calendar.getInstance().apply {
        time = then
        thenY = get(Calendar.YEAR)
        thenD = get(Calendar.DAY_OF_YEAR)
    }

    Calendar.getInstance().apply {
        time = this@isSameDay
        return thenY == get(Calendar.YEAR) && thenD == get(Calendar.DAY_OF_YEAR)
    }
}

fun Date.plusYear(year: Int): Date {
    return Calendar.getInstance().apply { time = this@plusYear }.run {
        add(Calendar.YEAR, year)
        time
    }
}

fun Date.plusDay(day: Int): Date {
    return Calendar.getInstance().apply { time = this@plusDay }.run {
        add(Calendar.DAY_OF_MONTH, day)
        time
    }
}

fun Date.plusMonth(month: Int): Date {
    return Calendar.getInstance().apply { time = this@plusMonth }.run {
        add(Calendar.MONTH, month)
        // Steps back one day after adding the months, e.g. Jan 10 plus 1 month gives Feb 9.
        add(Calendar.DATE, -1)
        time
    }
}

@Throws(ParseException::class)
fun isTimeOver(time: String) : Boolean {
    // Both sides are parsed with only hours and minutes, so they land on the same base date. The
    // result is true only when time is strictly later, e.g. 14:30 against a current 14:29.
    val toDay = Date().time.formatString("HH:mm")
    return time.toDate("HH:mm").after(toDay.toDate("HH:mm"))
}

@Throws(ParseException::class)
fun isDayOver(day: String) : Boolean {
    val toDay = Date().time.formatString("yyyy-MM-dd")
    return day.toDate("yyyy-MM-dd").after(toDay.toDate("yyyy-MM-dd"))
}

@Throws(ParseException::class)
fun isSameDay(day: String) : Boolean {
    val toDay = Date().time.formatString("yyyy-MM-dd")

    return day.toDate("yyyy-MM-dd").isSameDay(toDay.toDate("yyyy-MM-dd"))
}

fun validationDate(checkDate: String): Boolean {
    var result = true
    try{
        val toCheck = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Strict parsing makes values like month 13 or hour 25 throw rather than roll over into
        // the next unit.
        toCheck.isLenient = false
        toCheck.parse(checkDate)
    }catch (e: ParseException){
        result = false
    }

    return result
}

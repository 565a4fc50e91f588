/*
 * Kotlin extension properties and functions shorten everyday Android UI work. They colour text
 * from colour resources, set backgrounds from drawable resource ids, build text whose tail is
 * coloured, and fill a Fragment's arguments Bundle with strings. They also show toasts and turn
 * the listener interfaces of ViewPager, BottomNavigationView, EditText and TabLayout into lambdas.
 * Each helper stands alone and keeps no state beyond what it writes into the receiver. The
 * Fragment and BottomNavigationView helpers return their receiver so calls can be chained.
 */
package com.garbeza.aqi.login.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

val View.ctx: Context
get() = context

/**
 * The setter takes a colour resource id and resolves it against the view's context, while the
 * getter returns the already resolved colour int from currentTextColor.
 */
var TextView.color
inline get() = currentTextColor
set(value) = setTextColor(ContextCompat.getColor(ctx, value))

// Write-only: the getter always reports 0, the setter applies a drawable resource as background
var TextView.drawable: Int
inline get() = 0
set(value) = setBackground(ContextCompat.getDrawable(context, value))

var ConstraintLayout.drawable: Int
inline get() = 0
set(value) = setBackground(ContextCompat.getDrawable(context, value))

var Toolbar.drawable: Int
inline get() = 0
set(value) = setBackground(ContextCompat.getDrawable(context, value))

/**
 * Fits any View; when the static type is one of the narrower receivers above, Kotlin picks that
 * more specific extension instead.
 */
var View.drawable: Int
inline get() = 0
set(value) = setBackground(ContextCompat.getDrawable(context, value))

var EditText.drawable: Int
inline get() = 0
set(value) = setBackground(ContextCompat.getDrawable(context, value))

/**
 * Example: normalText "Hi " (3 chars) and targetText "Bob" give a span from 3 to 6, so only "Bob"
 * is coloured. Color.parseColor throws IllegalArgumentException for an unrecognised colour string.
 */
fun TextView.setTextWithSpannableString(normalText: String, targetText: String, targetTextColor: String) {
    val spannableStr = SpannableString(normalText + targetText)
    // Colouring starts right after the normal text
    val start = normalText.length
    val end = spannableStr.length //The higher the value of end, the longer the coloring
    // Text inserted at the span's start is coloured too; text inserted at its end is not.
    val flag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    //ForegroundColorSpan colours the characters from start to end, using flag as the span behaviour
    spannableStr.setSpan(ForegroundColorSpan(Color.parseColor(targetTextColor)), start, end, flag)
    this.text = spannableStr
}

/**
 * The resource's format specifiers must match the number of formatArgs spread in here.
 */
fun TextView.setTextWithFormatArgs(stringResourceId: Int, vararg formatArgs: String) {
    this.text = ctx.getResources().getString(stringResourceId, *formatArgs)
}

/**
 * Replaces any existing arguments with a fresh Bundle holding just this pair, e.g.
 * fragment.putString("id" to "7").
 */
fun Fragment.putString(keyValue: Pair<String, String>): Fragment {
    val bundle = Bundle()
    bundle.putString(keyValue.first, keyValue.second)
    this.arguments = bundle
    return this
}

/**
 * With duplicate keys the later pair wins; called with no pairs it still sets an empty Bundle.
 */
fun Fragment.putStringMap(vararg keyValue: Pair<String, String>): Fragment {
    val bundle = Bundle()
    keyValue.forEach {
        bundle.putString(it.first, it.second)
    }
    this.arguments = bundle
    return this
}

/**
 * Text toasts use LENGTH_LONG, while the resource-id overloads use LENGTH_SHORT.
 */
fun Activity.toast(text: CharSequence) {
    Toast.makeText(applicationContext, text, Toast.LENGTH_LONG).show()
}

fun Activity.toast(textResource: Int) {
    Toast.makeText(applicationContext, textResource, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, text: CharSequence) {
    Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG).show()
}

fun toast(context: Context, textResource: Int) {
    Toast.makeText(context.applicationContext, textResource, Toast.LENGTH_SHORT).show()
}

/**
 * Callbacks left null are skipped; every call adds another listener rather than replacing earlier
 * ones.
 */
fun ViewPager.onChange(
        stateChange: ((state: Int) -> Unit)? = null,
        scrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
        selected: ((position: Int) -> Unit)? = null) {

    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            stateChange?.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            scrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            selected?.invoke(position)
        }
    })
}

/**
 * Returning true lets the tapped item be shown as selected; a later call replaces this listener.
 */
fun BottomNavigationView.init(navigationItemSelectedAction: (itemId: Int) -> Unit): BottomNavigationView {
    setOnNavigationItemSelectedListener {
        navigationItemSelectedAction.invoke(it.itemId)
        true
    }
    return this
}

fun EditText.afterTextChanged(afterChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable would reach the lambda as the string "null".
            afterChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * Only fresh selections reach the lambda; reselecting the current tab or leaving a tab does
 * nothing.
 */
fun TabLayout.tabSelected(afterChanged: (TabLayout.Tab) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            afterChanged.invoke(tab)
        }
    })
}

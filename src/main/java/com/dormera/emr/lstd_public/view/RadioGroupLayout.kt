/*
 * Compound view that inflates a title and a segmented group of two or three radio buttons, set up
 * from XML attributes, and converts the checked button to and from string codes. Every constructor
 * inflates the children first; those taking attributes then read the styleable values.
 * currentState records the button count and gates most getters and setters, so a view made with
 * the context-only constructor leaves it null and those calls return empty or do nothing. Several
 * code schemes exist (1/0, 0/1, 1/2 and button text), so each getter must be paired with the
 * setter of the same scheme.
 */
package com.dormera.emr.lstd_public.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.dormera.emr.lstd_public.R

open class RadioGroupLayout : RelativeLayout {
    constructor(context: Context) : super(context) {
        mContext = context;
        initView()
    }

    /**
     * Throws when the type attribute is neither 2 nor 3, raised from initAttrs.
     */
    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context;
        initView()
        initAttrs(attrs)
    }

    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        mContext = context;
        initView()
        initAttrs(attrs)
    }

    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context;
        initView()
        initAttrs(attrs)
    }

    private val mContext: Context

    /**
     * Bound in initView, which every constructor runs before initAttrs, so they are ready before
     * any public method is called.
     */
    lateinit var vs_import: ViewStub
    lateinit var tv_title: TextView
    lateinit var rb_false: RadioButton
    lateinit var rb_true: RadioButton
    lateinit var sg_rb: SegmentedGroup
    lateinit var rb_mid: RadioButton
    private fun initView() {
        var view = LayoutInflater.from(mContext).inflate(R.layout.radio_group_layout, this, true)
        vs_import = view.findViewById(R.id.vs_import)
        tv_title = view.findViewById(R.id.tv_title)
        rb_true = view.findViewById(R.id.rb_true)
        rb_false = view.findViewById(R.id.rb_false)
        sg_rb = view.findViewById(R.id.sg_rb)
        rb_mid = view.findViewById(R.id.rb_mid)
    }

    /**
     * Holds 2 or 3 once initAttrs has run; it stays null for views built with only a context.
     */
    private var currentState: Int? = null;

    @Throws(Exception::class)
    private fun initAttrs(attrs: AttributeSet) {
        // Values are read by position in the RadioGroupLayout styleable (0 type, 1 index, 2 left,
        // 3 mid, 4 right, 5 title), so reordering its attrs changes what each read returns.
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.RadioGroupLayout)
        // Defaults to 4; only 0 shows the stub, and any other value shifts the title right by 55
        // px instead.
        val index = a.getInt(1, 4)
        if (index == 0) {
            try {
                vs_import.visibility = View.VISIBLE
            } catch (e: Exception) {
                vs_import.visibility = View.VISIBLE
            }
        } else {
            val params = tv_title.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = 55
            tv_title.layoutParams = params
        }
        tv_title.text = a.getString(5)
        when (a.getInt(0, TYPE_RADIOBTN_DOUBLE)) {
            TYPE_RADIOBTN_DOUBLE -> {
                currentState = 2
                // Two-button mode falls back to 是/否 when labels are missing; three-button mode has
                // no fallback and sets whatever was read.
                val left = a.getString(2) ?: "是"
                val right = a.getString(4) ?: "否"
                rb_true.text = left
                rb_false.text = right
            }
            TYPE_RADIOBTN_THREE -> {
                currentState = 3
                rb_mid.visibility = View.VISIBLE
                val left = a.getString(2)
                val right = a.getString(4)
                val mid = a.getString(3)
                rb_true.text = left
                rb_false.text = right
                rb_mid.text = mid
            }
            else -> {
                throw java.lang.Exception("现阶段只支持两个或三个按钮")
            }
        }
        // Must stay after every read of the attribute array.
        a.recycle()
    }

    /**
     * 回调方法
     */
    public fun setOnCheckChangeListener(onLeftCheck: () -> Unit, onRightCheck: () -> Unit) {
        // Any checked id other than rb_true, including rb_mid, runs onRightCheck; registering here
        // replaces a listener set by viewStateWithBtn or the other overload.
        sg_rb.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_true) {
                onLeftCheck()
            } else {
                onRightCheck()
            }
        }
    }

    /**
     * Left gives "1" and right "0"; with nothing checked, or in three-button mode, the result is
     * empty.
     */
    public fun getResult(): String {
        var result = ""
        if (currentState == TYPE_RADIOBTN_DOUBLE) {
            if (rb_true.isChecked) {
                result = "1"
            } else if (rb_false.isChecked) {
                result = "0"
            }
        }
        return result
    }

    /**
     * Left gives "1" and right "2", otherwise empty; getResult12 returns the same codes.
     */
    public fun getResult21(): String {
        var result = ""
        if (currentState == TYPE_RADIOBTN_DOUBLE) {
            if (rb_true.isChecked) {
                result = "1"
            } else if (rb_false.isChecked) {
                result = "2"
            }
        }
        return result
    }

    public fun getResult12(): String {
        var result = ""
        if (currentState == TYPE_RADIOBTN_DOUBLE) {
            if (rb_true.isChecked) {
                result = "1"
            } else if (rb_false.isChecked) {
                result = "2"
            }
        }
        return result
    }

    /**
     * Returns the label shown on the checked button, pairing with setTruamaResult.
     */
    public fun getResultText(): String {
        var result = ""
        if (currentState == TYPE_RADIOBTN_DOUBLE) {
            if (rb_true.isChecked) {
                result = rb_true.text.toString()
            } else if (rb_false.isChecked) {
                result = rb_false.text.toString()
            }
        }
        return result
    }

    /**
     * Reversed scheme: "0" checks the left button, "1" the right; null or other values leave the
     * selection unchanged.
     */
    public fun setResult01(result: String?) {
        result ?: return
        if (currentState == TYPE_RADIOBTN_DOUBLE || currentState == TYPE_RADIOBTN_THREE) {
            if (result == "0") {
                rb_true.isChecked = true
            } else if (result == "1") {
                rb_false.isChecked = true
            }
        }
    }

    public fun getResult01(): String {
        var result = ""
        if (currentState == TYPE_RADIOBTN_DOUBLE) {
            if (rb_true.isChecked) {
                result = "0"
            } else if (rb_false.isChecked) {
                result = "1"
            }
        }
        return result
    }

    public fun setResult21(result: String?) {
        result ?: return
        if (currentState == TYPE_RADIOBTN_DOUBLE || currentState == TYPE_RADIOBTN_THREE) {
            if (result == "1") {
                rb_true.isChecked = true
            } else if (result == "2") {
                rb_false.isChecked = true
            }
        }
    }

    /**
     * Null or empty clears the group; neither then matches "1" or "0", so nothing is rechecked,
     * and any other value keeps the current selection.
     */
    public fun setResult(result: String?) {
        if (result.isNullOrEmpty()) {
            sg_rb.clearCheck()
        }

        if (currentState == TYPE_RADIOBTN_DOUBLE || currentState == TYPE_RADIOBTN_THREE) {
            if (result == "1") {
                rb_true.isChecked = true
            } else if (result == "0") {
                rb_false.isChecked = true
            }
        }
    }

    /**
     * Matches against the current labels and ignores currentState, so with default labels "是"
     * checks the left button.
     */
    public fun setTruamaResult(result: String?) {
        if (result.isNullOrEmpty()) {
            sg_rb.clearCheck()
        }
        if (result == rb_true.text.toString()) {
            rb_true.isChecked = true
        } else if (result == rb_false.text.toString()) {
            rb_false.isChecked = true

        }
    }

    /**
     * Same as setResult21, except that null simply matches nothing.
     */
    public fun setResult12(result: String?) {
        if (currentState == TYPE_RADIOBTN_DOUBLE || currentState == TYPE_RADIOBTN_THREE) {
            if (result == "1") {
                rb_true.isChecked = true
            } else if (result == "2") {
                rb_false.isChecked = true
            }
        }
    }

    /**
     * 设置按钮选中状态
     */
    public fun setBtnChecked(button: RadioGroupLayoutButton) {
        // Anything but LEFT or RIGHT checks rb_mid, whatever currentState is.
        when (button) {
            RadioGroupLayoutButton.LEFT -> {
                rb_true.isChecked = true
            }
            RadioGroupLayoutButton.RIGHT -> {
                rb_false.isChecked = true
            }
            else -> {
                rb_mid.isChecked = true
            }
        }
    }

    /**
     * Kotlin prefers this overload for a single view, which is shown when rb_false is checked;
     * passing two or more views uses the vararg overload and ties them to rb_true instead.
     */
    public fun viewStateWithBtn(view: View) {
        btnContrallView(R.id.rb_false, view)
    }

    public fun viewStateWithBtn01(vararg views: View) {
        btnContrallView(R.id.rb_true, *views)
    }

    public fun viewStateWithBtn(vararg views: View) {
        btnContrallView(R.id.rb_true, *views)
    }

    /**
     * Views become VISIBLE when the checked id equals visibleId and GONE for any other id; nothing
     * changes until a check event arrives, so views keep whatever visibility the caller set until
     * then.
     */
    private fun btnContrallView(visibleId: Int, vararg views: View) {
        sg_rb.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == visibleId) {
                views.forEach {
                    it.visibility = View.VISIBLE
                }
            } else {
                views.forEach {
                    it.visibility = View.GONE
                }
            }
        })
    }

    public fun clearCheck() {
        sg_rb.clearCheck()
    }

    /**
     * Replaces any listener set through the lambda overload or viewStateWithBtn.
     */
    public fun setOnCheckChangeListener(listener: RadioGroup.OnCheckedChangeListener) {
        sg_rb.setOnCheckedChangeListener(listener)
    }

    public fun setTitle(title: String?) {
        tv_title.text = title
    }

    /**
     * Match both the type attribute values and the values stored in currentState.
     */
    companion object {
        const val TYPE_RADIOBTN_DOUBLE: Int = 2
        const val TYPE_RADIOBTN_THREE: Int = 3
    }

    enum class RadioGroupLayoutButton {
        LEFT, MID, RIGHT
    }
}

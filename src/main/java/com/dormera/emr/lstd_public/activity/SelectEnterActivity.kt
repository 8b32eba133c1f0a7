/*
 * An entry chooser with two image buttons, each opening a different screen. One opens
 * LoginActivity with no extras, and the other opens BingAnActivity with an isStroke flag set. This
 * activity is not finished after either launch, so pressing back returns to it.
 */
package com.dormera.emr.lstd_public.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dormera.emr.lstd_public.R

class SelectEnterActivity : AppCompatActivity() {

    lateinit var btnMap : ImageView
    lateinit var btnStroke : ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select)
        initView()
    }

    private fun initView() {
        btnMap = findViewById(R.id.btn_map)
        btnStroke = findViewById(R.id.btn_stroke)
        btnMap.setOnClickListener {
            startActivity(Intent(this,LoginActivity::class.java))
        }
        btnStroke.setOnClickListener {
            // Only this path sets the isStroke extra, always to true.
            startActivity(Intent(this,BingAnActivity::class.java).apply {
                putExtra("isStroke",true)
            })
        }
    }
}

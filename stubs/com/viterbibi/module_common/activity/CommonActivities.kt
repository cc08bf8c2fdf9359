package com.viterbibi.module_common.activity

import android.os.Bundle
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import java.io.File

// Stand-in for the maker's common module: its privacy and feedback pages.

class UserPrivacyOrAgreementActivity : AppCompatActivity() {
    enum class PRIVACY { privacy }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = intent.getStringExtra("replayAppName")
        setContentView(TextView(this).apply {
            text = "${app}隐私政策：${intent.getStringExtra("replayCompanyName")}不收集您的个人信息。"
        })
    }
}

class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = EditText(this)
        val send = Button(this).apply { text = "提交" }
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(message); addView(send) })
        send.setOnClickListener {
            if (message.text.isBlank()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                File(filesDir, "feedback.txt").appendText("${message.text}\n")
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}

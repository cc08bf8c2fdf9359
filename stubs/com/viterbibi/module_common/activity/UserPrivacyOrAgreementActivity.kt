package com.viterbibi.module_common.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Stand-in for the maker's common module: the privacy page (the only type the app asks for), with the names from the extras. */
class UserPrivacyOrAgreementActivity : AppCompatActivity() {

    enum class PRIVACY { privacy }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val company = intent.getStringExtra("replayCompanyName")
        val app = intent.getStringExtra("replayAppName")
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = "《${app}隐私政策》\n\n${company}尊重并保护您的隐私。${app}不收集您的个人信息，您的作品只保存在本机。"
        })
    }
}

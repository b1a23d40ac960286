/*
 * Shows the enterprise information screen: onCreate only inflates activity_enterprise_details, and
 * this class loads no data, binds no views and handles no clicks.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.detailsManagement;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tordetor.tordetor.R;

/**
 * 企业信息
 */

public class EnterpriseDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_details);
    }
}

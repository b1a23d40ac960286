/*
 * Opens a screen that only inflates the activity_video_call layout; the class has no fields,
 * listeners or logic of its own.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tordetor.tordetor.R;

public class VideoCallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
    }
}

package com.taldadex.attitudestatus.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The user's favourite statuses and the images made in the editor, in two tabs.
 */
public class FavoDownActivity extends AppCompatActivity {
}

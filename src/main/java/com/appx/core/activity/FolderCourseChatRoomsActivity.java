package com.appx.core.activity;

/** Chat rooms of a course. */
public class FolderCourseChatRoomsActivity extends CustomAppCompatActivity {
}

// Placeholder for the APK manager (flc/ast/activity/ApkManagerActivity.java, another issue), so that the files tab compiles
// and starts it; delete this file when that issue takes ApkManagerActivity.java off the pom's exclude list.
package flc.ast.activity;

import android.app.Activity;

public class ApkManagerActivity extends Activity {}

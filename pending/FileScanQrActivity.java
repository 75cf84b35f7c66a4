// Placeholder for the receive screen (flc/ast/activity/FileScanQrActivity.java, another issue), so that the files tab compiles
// and starts it; delete this file when that issue takes FileScanQrActivity.java off the pom's exclude list.
package flc.ast.activity;

import android.app.Activity;

public class FileScanQrActivity extends Activity {}

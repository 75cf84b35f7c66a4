// Placeholder for the send screen (flc/ast/activity/TransferFileActivity.java, another issue), so that the files tab compiles
// and starts it; delete this file when that issue takes TransferFileActivity.java off the pom's exclude list.
package flc.ast.activity;

import android.app.Activity;

public class TransferFileActivity extends Activity {}

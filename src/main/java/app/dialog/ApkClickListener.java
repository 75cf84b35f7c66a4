/*
 * Click listener bound to one APK path: kind 0 calls coverExport on the activity, and any other
 * kind calls skipExport, each with the path and the clicked view.
 */
package app.dialog;

import android.view.View;

import flc.ast.activity.ApkManagerActivity;

public final class ApkClickListener implements View.OnClickListener {
    public final int kind;
    public final ApkManagerActivity activity;
    public final String path;

    public ApkClickListener(ApkManagerActivity activity, String path, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ApkManagerActivity.coverExport(activity, path, view);
                return;
            // Every kind other than 0 ends up here, not only 1.
            default:
                ApkManagerActivity.skipExport(activity, path, view);
                return;
        }
    }
}

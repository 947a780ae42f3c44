/*
 * Only inflates activity_spin; it sets no listeners and leaves back to the base class.
 */
package com.nortavo.app.zp.game.SpinWin;

import android.os.Bundle;

import com.nortavo.app.zp.game.R;

import f.h_2;

public class SpinActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
    }
}

/**
 * Stand-in for XPage's page activity: openPage shows a page fragment in the activity's content area (a page opened
 * over another one goes on the back stack, so Back returns to it); openNewPage opens one on top in the same way.
 */
package com.xuexiang.xpage.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class XPageActivity extends AppCompatActivity {

    public void openPage(Class<? extends Fragment> clazz, Bundle args) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment page = fm.getFragmentFactory().instantiate(getClassLoader(), clazz.getName());
        page.setArguments(args != null ? args : new Bundle());
        FragmentTransaction tx = fm.beginTransaction().add(android.R.id.content, page, clazz.getName());
        if (fm.findFragmentById(android.R.id.content) != null) {
            tx.addToBackStack(clazz.getName());
        }
        tx.commit();
    }

    public void openNewPage(Class<? extends Fragment> clazz) {
        openPage(clazz, null);
    }
}

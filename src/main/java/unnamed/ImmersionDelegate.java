/*
 * Drives a fragment's immersion setup from its lifecycle. Created, configuration and hidden-state
 * events all call tryLoadData, which runs the owner's initImmersion only once the fragment is
 * created, visible to the user and has immersion enabled. After onFragmentDestroyed clears both
 * references, every later call does nothing.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ImmersionDelegate {

    public Fragment fragment;
    public ImmersionOwner owner;

    public boolean isCreated;

    public ImmersionDelegate(Fragment uf){
        fragment = uf;
        // The fragment must implement ImmersionOwner, or construction fails with
        // IllegalArgumentException.
        if (!(fragment instanceof ImmersionOwner)){
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
        owner = (ImmersionOwner) fragment;
    }


    public void onFragmentCreated(@Nullable Bundle savedInstanceState){
        isCreated = true;
        tryLoadData();
    }



    public void onConfigChanged(Configuration newConfig){
        tryLoadData();
    }

    public void onFragmentDestroyed(){
        if (fragment!=null && fragment.getActivity() != null && owner.isImmersionEnabled()){
            ImmersionBar.with(fragment).destroy();
        }
        fragment=null;
        owner=null;
    }

    public void setHidden(boolean hidden) {
        // A hidden fragment is marked not user-visible, which tryLoadData checks.
        if (fragment != null)
            fragment.setUserVisibleHint(!hidden);
    }


    public final void tryLoadData(){
        if (fragment!=null && isCreated
                && fragment.getUserVisibleHint()
                && owner.isImmersionEnabled()){
            owner.initImmersion();
        }
    }


    public void onHiddenChanged(boolean hidden) {
        tryLoadData();
    }
}

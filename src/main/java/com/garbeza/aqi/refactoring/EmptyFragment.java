/*
 * A fragment with no behavior of its own that only supplies the fragment_empty layout to its base
 * class, typed with FragmentEmptyBinding.
 */
package com.garbeza.aqi.refactoring;

import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.FragmentEmptyBinding;
import com.garbeza.aqi.refactoring.base.fragment.BaseAbstractFragment;

public class EmptyFragment extends BaseAbstractFragment<FragmentEmptyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty;
    }

}

package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/** 
 * Data binding mapper of the app; it only hands over the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

	// No layout of this app is in the lookup table, so none has a binding here.
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		return 0;
	}

	@Override
	public String convertBrIdToString(int localId) {
		return null;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of one matches the single dependency mapper added below; this app's own
		// layout lookup table is empty.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
}

package region;

import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;

import types.TypeCapture;

/**
 * Empty subclass that fixes ArrayList<ProvinceBean> as a generic superclass argument, which can be
 * read at runtime.
 */
public final class ProvinceList extends TypeCapture<ArrayList<ProvinceBean>> {

}

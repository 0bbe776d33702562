/*
 * Captures ArrayList<ProvinceBean> in a TypeToken so Gson can read the generic list type at
 * runtime.
 */
package region;

import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ProvinceList extends TypeToken<ArrayList<ProvinceBean>> {

}

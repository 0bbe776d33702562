/*
 * Plain holder for region data: a province list, cities and districts as lists nested one and two
 * levels deeper, an untyped towns list and three raw index maps. The cities, districts and towns
 * fields stay null until assigned.
 */
package region;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;

public final class AddressData {
    public ArrayList<ProvinceBean> provinces = new ArrayList();
    public ArrayList<ArrayList<CityBean>> cities;
    public ArrayList<ArrayList<ArrayList<DistrictBean>>> districts;
    public ArrayList towns;
    public final HashMap provinceIndex = new HashMap();
    public final HashMap cityIndex = new HashMap();
    public final HashMap districtIndex = new HashMap();

}

// Stand-in for the city picker library's JDCityConfig (com.lljjcoder citypickerview is not served): whether the
// JD-style picker stops at the city or goes on to the district.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    public enum ShowType { PRO_CITY, PRO_CITY_DIS }

    /** The show type. */
    public ShowType a = ShowType.PRO_CITY_DIS;

    public JDCityConfig(ShowType showType) {
        this.a = showType;
    }

    public ShowType getShowType() {
        return a;
    }
}

/*
 * One entry of the province picker's data: its name feeds the picker, and its cities each carry
 * their areas as plain strings, two levels below the province.
 */
package report.sheets.paperblacnk.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省份，with its cities and their areas (province.json)
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    /**
     * Returns the held list itself, or null when the entry has no city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The picker shows the province name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}

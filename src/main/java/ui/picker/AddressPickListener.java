package ui.picker;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

/**
 * Arguments run from widest to narrowest region, using the wheelpicker entity types.
 */
public interface AddressPickListener {

    /**
     * 地址选中后回调
     *
     * @param province 省
     * @param city     市
     * @param county   区/州/县
     */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);

}

// Stands in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity (address
// picker entity), which no registry here serves. AddressPickListener only names the type.
package com.github.gzuliyujiang.wheelpicker.entity;

public class ProvinceEntity {
}

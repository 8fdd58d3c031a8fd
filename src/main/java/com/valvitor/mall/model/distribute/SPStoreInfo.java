/*
 * Store header data parsed from the store request: a nested picture block holding image and name,
 * plus two counts. If a count is missing, Gson leaves it at 0, and a missing storePic stays null.
 */
package com.valvitor.mall.model.distribute;

public class SPStoreInfo {
    private StorePic storePic;
    private int waitAdd;
    private int hadAdd;

    public StorePic getStorePic() {
        return storePic;
    }

    public int getWaitAdd() {
        return waitAdd;
    }

    public int getHadAdd() {
        return hadAdd;
    }

    public static class StorePic {
        private String storeImg;
        private String storeName;

        public String getStoreImg() {
            return storeImg;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}

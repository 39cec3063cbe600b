/*
 * Carries the profile data as read-only nested beans: a certification state, two photo albums,
 * role names, certificate review states and plain text fields. The nested types only hold values,
 * and nothing here checks or converts them.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.List;

/**
 * The profile page: certification, photo albums, chosen skill roles, certificates, brief, number
 * of service items, sign position and phone.
 */
public class UserInfoRequest {

    /**
     * certific.status and worker_identify statuses use different codes. Here 4 means certified,
     * while in WorkerIdentifyBean 3 means passed.
     */
    private CertificBean certific;
    /**
     * With no setters or constructor, these fields are filled only by reflection. A field missing
     * from the data keeps its default: null for references and 0 for ints.
     */
    private ImageBean image;
    private List<String> worker_role;
    private List<WorkerIdentifyBean> worker_identify;
    private String brief;
    /**
     * item is a plain int, so a missing value reads as 0 rather than as absent.
     */
    private int item;
    private String position;
    private String phone;

    public CertificBean getCertific() {
        return certific;
    }

    public ImageBean getImage() {
        return image;
    }

    public List<String> getWorker_role() {
        return worker_role;
    }

    public List<WorkerIdentifyBean> getWorker_identify() {
        return worker_identify;
    }

    public String getBrief() {
        return brief;
    }

    public int getItem() {
        return item;
    }

    public String getPosition() {
        return position;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * status: 1 not certified, 2 under review, 3 refused, 4 certified.
     */
    public static class CertificBean {
        private String name;
        private int status;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * realphoto is the real-photo album, ablum the personal album.
     */
    public static class ImageBean {
        private AlbumBean realphoto;
        private AlbumBean ablum;

        public AlbumBean getRealphoto() {
            return realphoto;
        }

        public AlbumBean getAblum() {
            return ablum;
        }
    }

    /**
     * count is stored apart from list and nothing ties the two, so count need not equal
     * list.size().
     */
    public static class AlbumBean {
        private int count;
        private List<PhotoBean> list;

        public int getCount() {
            return count;
        }

        public List<PhotoBean> getList() {
            return list;
        }
    }

    public static class PhotoBean {
        /**
         * The photo is kept as text exactly as received.
         */
        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * type 1 identity card, 2–6 the qualification certificates; status 3 is passed.
     */
    public static class WorkerIdentifyBean {
        private int type;
        private int status;

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }
    }
}

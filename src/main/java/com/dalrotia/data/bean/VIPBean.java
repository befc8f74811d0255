/*
 * Models a membership card offer and its purchase details as plain beans that Android can pass
 * between components through a Parcel. VIPBean holds card text, two CommonUrlBean links, a
 * MemberBean and a detail link. MemberBean nests lists of SkuBean, RightBean and
 * multi_card_listItem, and SkuBean nests its own RightBean list. Parceling a VIPBean walks down
 * this tree through each writeToParcel, and the tree is rebuilt through each class's Parcel
 * constructor, reached via its CREATOR. Each Parcelable reads its fields in exactly the order it
 * wrote them, so the write method and the Parcel constructor must always be changed together.
 * CustomerServiceBean, ServicesBean and WXQrCodeBean are plain holders with no Parcel support.
 */
package com.dalrotia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level card offer. Apart from getters and setters, its only behaviour is the Parcel round
 * trip: the four String fields travel first, then url, url2 and memberMessage as nested
 * Parcelables, and product_detail_url last.
 */
public class VIPBean implements Parcelable {
    private String card_button_desc;
    private String card_desc;
    private String card_id;
    private String card_name;
    private CommonUrlBean url;
    private CommonUrlBean url2;

    /**
     * Android finds this field by its exact name when rebuilding a VIPBean from a Parcel, so it
     * must stay public, static, final and named CREATOR. newArray serves callers that unparcel
     * typed arrays.
     */
    public static final Creator<VIPBean> CREATOR = new Creator<VIPBean>() {
        @Override
        public VIPBean createFromParcel(Parcel in) {
            return new VIPBean(in);
        }

        @Override
        public VIPBean[] newArray(int size) {
            return new VIPBean[size];
        }
    };

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one.
     * Inserting, removing or reordering a write without the matching read shifts every later
     * value; for example, swapping the card_desc and card_id writes would load the id into
     * card_desc on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(card_button_desc);
        dest.writeString(card_desc);
        dest.writeString(card_id);
        dest.writeString(card_name);
        // writeParcelable stores the object's class name before its contents. A null url writes a
        // null marker that reads back as null, so absent links survive the trip.
        dest.writeParcelable(url, flags);
        dest.writeParcelable(url2, flags);
        dest.writeParcelable(memberMessage, flags);
        dest.writeString(product_detail_url);
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public VIPBean() {
    }

    /**
     * Stores the given objects as passed, without copying, so the caller and this bean share the
     * same CommonUrlBean and MemberBean instances.
     */
    public VIPBean(String card_button_desc, String card_desc, String card_id, String card_name, CommonUrlBean url, CommonUrlBean url2, MemberBean memberMessage, String product_detail_url) {
        this.card_button_desc = card_button_desc;
        this.card_desc = card_desc;
        this.card_id = card_id;
        this.card_name = card_name;
        this.url = url;
        this.url2 = url2;
        this.memberMessage = memberMessage;
        this.product_detail_url = product_detail_url;
    }

    /**
     * Called by CREATOR to rebuild a VIPBean from data written by writeToParcel, reading in the
     * same order: four strings, three Parcelables, then one string.
     */
    public VIPBean(Parcel in) {
        card_button_desc = in.readString();
        card_desc = in.readString();
        card_id = in.readString();
        card_name = in.readString();
        // The CommonUrlBean class loader lets the Parcel resolve the class name that
        // writeParcelable stored. Passing null would make Parcel use the framework loader, which
        // cannot see the app's classes.
        url = in.readParcelable(CommonUrlBean.class.getClassLoader());
        url2 = in.readParcelable(CommonUrlBean.class.getClassLoader());
        // Uses MemberBean's loader for the same reason as the url fields above.
        memberMessage = in.readParcelable(MemberBean.class.getClassLoader());
        product_detail_url = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special-content flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCard_button_desc() {
        return card_button_desc;
    }

    public void setCard_button_desc(String card_button_desc) {
        this.card_button_desc = card_button_desc;
    }

    public String getCard_desc() {
        return card_desc;
    }

    public void setCard_desc(String card_desc) {
        this.card_desc = card_desc;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public CommonUrlBean getUrl() {
        return url;
    }

    public void setUrl(CommonUrlBean url) {
        this.url = url;
    }

    public CommonUrlBean getUrl2() {
        return url2;
    }

    public void setUrl2(CommonUrlBean url2) {
        this.url2 = url2;
    }

    /**
     * Declared below the accessors but used by the Parcel methods above; Java does not care about
     * declaration order, but in the Parcel layout these two fields come after url2.
     */
    private MemberBean memberMessage;
    private String product_detail_url;

    public MemberBean getMemberMessage() {
        return memberMessage;
    }

    public void setMemberMessage(MemberBean memberMessage) {
        this.memberMessage = memberMessage;
    }

    public String getProduct_detail_url() {
        return product_detail_url;
    }

    public void setProduct_detail_url(String product_detail_url) {
        this.product_detail_url = product_detail_url;
    }

    /**
     * Purchase state for the card: numeric status and pub_status values, two flags, an spu_id, the
     * SKU list, the rights list, a title and a multi-card list. It travels inside a VIPBean Parcel
     * as a nested Parcelable.
     */
    public static class MemberBean implements Parcelable {

        private int status;
        private String desc;
        private boolean continue_buy;
        private boolean has_specification;
        private String spu_id;
        private List<SkuBean> skus;
        private List<RightBean> member_goods_rights;
        private String title;


        private List<multi_card_listItem> multi_card_list;
        private int pub_status;
        public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
            @Override
            public MemberBean createFromParcel(Parcel in) {
                return new MemberBean(in);
            }

            @Override
            public MemberBean[] newArray(int size) {
                return new MemberBean[size];
            }
        };

        /**
         * Each boolean goes out as one byte, 1 for true and 0 for false. Each list goes out as a
         * typed list whose entries use their own writeToParcel; a null list is written as a length
         * of -1.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(status);
            dest.writeString(desc);
            dest.writeByte((byte) (continue_buy ? 1 : 0));
            dest.writeByte((byte) (has_specification ? 1 : 0));
            dest.writeString(spu_id);
            dest.writeTypedList(skus);
            dest.writeTypedList(member_goods_rights);
            dest.writeString(title);
            dest.writeTypedList(multi_card_list);
            dest.writeInt(pub_status);
        }

        /**
         * Starts with an empty multi_card_list so a fresh bean can be iterated or appended to
         * without a null check.
         */
        public MemberBean() {
            multi_card_list = new ArrayList<>();
        }

        /**
         * The lists are kept as passed, not copied, so later changes the caller makes to them show
         * through this bean.
         */
        public MemberBean(int status, String desc, boolean continue_buy, boolean has_specification, String spu_id, List<SkuBean> skus, List<RightBean> member_goods_rights, String title, List<multi_card_listItem> multi_card_list, int pub_status) {
            this.multi_card_list = new ArrayList<>();
            this.status = status;
            this.desc = desc;
            this.continue_buy = continue_buy;
            this.has_specification = has_specification;
            this.spu_id = spu_id;
            this.skus = skus;
            this.member_goods_rights = member_goods_rights;
            this.title = title;
            this.multi_card_list = multi_card_list;
            this.pub_status = pub_status;
        }

        /**
         * Reads in writeToParcel order. createTypedArrayList returns null when a null list was
         * written, so after a round trip skus, member_goods_rights or multi_card_list can be null
         * even though the no-arg constructor gives an empty multi_card_list.
         */
        public MemberBean(Parcel in) {
            multi_card_list = new ArrayList<>();
            status = in.readInt();
            desc = in.readString();
            // Any nonzero byte counts as true; the write side only produces 0 or 1.
            continue_buy = in.readByte() != 0;
            has_specification = in.readByte() != 0;
            spu_id = in.readString();
            skus = in.createTypedArrayList(SkuBean.CREATOR);
            member_goods_rights = in.createTypedArrayList(RightBean.CREATOR);
            title = in.readString();
            // Rebuilds each entry with multi_card_listItem's own CREATOR, named with its full
            // package to avoid any clash with the nested types here.
            multi_card_list = in.createTypedArrayList(com.dalrotia.data.bean.multi_card_listItem.CREATOR);
            pub_status = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isContinue_buy() {
            return continue_buy;
        }

        public void setContinue_buy(boolean continue_buy) {
            this.continue_buy = continue_buy;
        }

        public boolean isHas_specification() {
            return has_specification;
        }

        public void setHas_specification(boolean has_specification) {
            this.has_specification = has_specification;
        }

        public String getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(String spu_id) {
            this.spu_id = spu_id;
        }

        public List<SkuBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkuBean> skus) {
            this.skus = skus;
        }

        public List<RightBean> getMember_goods_rights() {
            return member_goods_rights;
        }

        public void setMember_goods_rights(List<RightBean> member_goods_rights) {
            this.member_goods_rights = member_goods_rights;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<multi_card_listItem> getMulti_card_list() {
            return multi_card_list;
        }

        public void setMulti_card_list(List<multi_card_listItem> multi_card_list) {
            this.multi_card_list = multi_card_list;
        }

        public int getPub_status() {
            return pub_status;
        }

        public void setPub_status(int pub_status) {
            this.pub_status = pub_status;
        }
    }

    /**
     * One purchasable variant of the offer: a price kept as a String, an id, a note, a
     * continue_buy flag, its own rights list and a detail link.
     */
    public static class SkuBean implements Parcelable {

        private String price;
        private String skuId;
        private String specificationNote;
        private boolean continue_buy;
        private List<RightBean> member_goods_rights;
        private String custom_product_detail_url;

        public static final Creator<SkuBean> CREATOR = new Creator<SkuBean>() {
            @Override
            public SkuBean createFromParcel(Parcel in) {
                return new SkuBean(in);
            }

            @Override
            public SkuBean[] newArray(int size) {
                return new SkuBean[size];
            }
        };

        /**
         * Writes price, skuId, specificationNote, continue_buy as a 0/1 byte, and then
         * member_goods_rights, in this order, which the Parcel constructor follows.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(price);
            dest.writeString(skuId);
            dest.writeString(specificationNote);
            dest.writeByte((byte) (continue_buy ? 1 : 0));
            dest.writeTypedList(member_goods_rights);
        }

        public SkuBean() {
        }

        /**
         * The rights list is stored as passed, so the caller's list and this bean stay linked.
         */
        public SkuBean(String price, String skuId, String specificationNote, boolean continue_buy, List<RightBean> member_goods_rights) {
            this.price = price;
            this.skuId = skuId;
            this.specificationNote = specificationNote;
            this.continue_buy = continue_buy;
            this.member_goods_rights = member_goods_rights;
        }

        /**
         * Mirrors writeToParcel with five reads in the same order. The rights list is rebuilt
         * through RightBean.CREATOR and comes back null if a null list was written.
         */
        public SkuBean(Parcel in) {
            price = in.readString();
            skuId = in.readString();
            specificationNote = in.readString();
            continue_buy = in.readByte() != 0;
            member_goods_rights = in.createTypedArrayList(RightBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCustom_product_detail_url() {
            return custom_product_detail_url;
        }

        public void setCustom_product_detail_url(String custom_product_detail_url) {
            this.custom_product_detail_url = custom_product_detail_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSpecificationNote() {
            return specificationNote;
        }

        public void setSpecificationNote(String specificationNote) {
            this.specificationNote = specificationNote;
        }

        public boolean isContinue_buy() {
            return continue_buy;
        }

        public void setContinue_buy(boolean continue_buy) {
            this.continue_buy = continue_buy;
        }

        public List<RightBean> getMember_goods_rights() {
            return member_goods_rights;
        }

        public void setMember_goods_rights(List<RightBean> member_goods_rights) {
            this.member_goods_rights = member_goods_rights;
        }
    }

    /**
     * One membership right: a goods_id, a numeric member_right_type, display name, image
     * reference, label, category names and detail text. It is parceled both from MemberBean and
     * from SkuBean lists.
     */
    public static class RightBean implements Parcelable {
        private String goods_id;
        private int member_right_type;
        private String name;
        private String img;
        private String label;
        private List<String> categoryNames;
        private String detail;

        public static final Creator<RightBean> CREATOR = new Creator<RightBean>() {
            @Override
            public RightBean createFromParcel(Parcel in) {
                return new RightBean(in);
            }

            @Override
            public RightBean[] newArray(int size) {
                return new RightBean[size];
            }
        };

        /**
         * writeStringList writes the size followed by each string. A null list writes -1, and
         * createStringArrayList then returns null on the reading side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goods_id);
            dest.writeInt(member_right_type);
            dest.writeString(name);
            dest.writeString(img);
            dest.writeString(label);
            dest.writeStringList(categoryNames);
            dest.writeString(detail);
        }

        public RightBean() {
        }

        public RightBean(String goods_id, int member_right_type, String name, String img, String label, List<String> categoryNames, String detail) {
            this.goods_id = goods_id;
            this.member_right_type = member_right_type;
            this.name = name;
            this.img = img;
            this.label = label;
            this.categoryNames = categoryNames;
            this.detail = detail;
        }

        /**
         * Reads the seven fields in the write order; member_right_type is read as a plain int with
         * no range check, so any value written comes back unchanged.
         */
        public RightBean(Parcel in) {
            goods_id = in.readString();
            member_right_type = in.readInt();
            name = in.readString();
            img = in.readString();
            label = in.readString();
            categoryNames = in.createStringArrayList();
            detail = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getMember_right_type() {
            return member_right_type;
        }

        public void setMember_right_type(int member_right_type) {
            this.member_right_type = member_right_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<String> getCategoryNames() {
            return categoryNames;
        }

        public void setCategoryNames(List<String> categoryNames) {
            this.categoryNames = categoryNames;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }


    /**
     * Pairs a label with a ServicesBean. Unlike the beans above, it does not implement Parcelable,
     * so it cannot be written with writeParcelable or writeTypedList.
     */
    public static class CustomerServiceBean {
        private String label;
        private ServicesBean services;

        public CustomerServiceBean() {
        }

        public CustomerServiceBean(String label, ServicesBean services) {
            this.label = label;
            this.services = services;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public ServicesBean getServices() {
            return services;
        }

        public void setServices(ServicesBean services) {
            this.services = services;
        }


    }

    /**
     * Holds a single url string. It has no Parcel support, matching the CustomerServiceBean that
     * contains it.
     */
    public static class ServicesBean {

        private String url;

        public ServicesBean() {
        }

        public ServicesBean(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds a label, a badge string and a wxQrCode string. Like the two beans above, it is a plain
     * holder without Parcel support.
     */
    public static class WXQrCodeBean {

        private String label;
        private String badge;
        private String wxQrCode;

        public WXQrCodeBean() {
        }

        public WXQrCodeBean(String label, String badge, String wxQrCode) {
            this.label = label;
            this.badge = badge;
            this.wxQrCode = wxQrCode;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public String getWxQrCode() {
            return wxQrCode;
        }

        public void setWxQrCode(String wxQrCode) {
            this.wxQrCode = wxQrCode;
        }
    }


}

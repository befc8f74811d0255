package app.product;

import androidx.databinding.ObservableArrayList;

/** A product row of the configured product list, as the item layouts bind it. */
public class ProductItem {
    private String cover = "";
    private String dateText = "";
    private String description = "";
    private String extraPrice = "";
    private String footerText = "";
    private String hintText = "";
    private String iconText = "";
    private String image = "";
    private String imageUrl = "";
    private String info = "";
    private String label = "";
    private String name = "";
    private String origin = "";
    private String originalPrice = "";
    private String price = "";
    private String priceText = "";
    private String receivedCount = "";
    private String richText = "";
    private String statusText = "";
    private String subtitle = "";
    private String subtitleText = "";
    private String tag = "";
    private String tagText = "";
    private String target = "";
    private String tenText = "";
    private String thumb = "";
    private String title = "";
    private String titleText = "";
    private String vipText = "";
    private boolean available;
    private boolean badgeVisible;
    private boolean consultAvailable;
    private boolean emptyData;
    private boolean footerVisible;
    private boolean headerVisible;
    private boolean highlighted;
    private boolean infoVisible;
    private boolean onLine;
    private boolean push;
    private boolean salesShown;
    private boolean showAction;
    private boolean showBookmark;
    private boolean showLabel;
    private boolean showOriginPrice;
    private boolean showTen;
    private boolean showVip;
    private boolean showVipAndNormalData;
    private boolean singlePrice;
    private boolean specOpen;
    private boolean statusHidden;
    private boolean subtitleEnabled;
    private boolean subtitleVisible;
    private boolean tagHidden;
    private boolean text;
    private boolean timeEnd;
    private boolean titleBold;
    private boolean vip;
    private boolean vipFlag;
    private boolean vipType;
    private double originPrice;
    private double salesPrice;
    private int itemType;
    private ExamInfoBean examInfo;
    private ObservableArrayList<Object> items = new ObservableArrayList<>();
    private ObservableArrayList<String> keywords = new ObservableArrayList<>();
    private ObservableArrayList<String> tags = new ObservableArrayList<>();
    private ObservableArrayList list = new ObservableArrayList<>();
    private ObservableArrayList<ListItem> listItems = new ObservableArrayList<>();
    private ObservableArrayList<ListItem> lists = new ObservableArrayList<>();
    private ObservableArrayList<MarkEntity> marks = new ObservableArrayList<>();
    private ObservableArrayList<ListItem> teachers = new ObservableArrayList<>();

    public String getCover() {
        return cover;
    }

    public String getDateText() {
        return dateText;
    }

    public String getDescription() {
        return description;
    }

    public String getExtraPrice() {
        return extraPrice;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getHintText() {
        return hintText;
    }

    public String getIconText() {
        return iconText;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getReceivedCount() {
        return receivedCount;
    }

    public String getRichText() {
        return richText;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public String getTag() {
        return tag;
    }

    public String getTagText() {
        return tagText;
    }

    public String getTarget() {
        return target;
    }

    public String getTenText() {
        return tenText;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getVipText() {
        return vipText;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public boolean isConsultAvailable() {
        return consultAvailable;
    }

    public boolean isEmptyData() {
        return emptyData;
    }

    public boolean isFooterVisible() {
        return footerVisible;
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isInfoVisible() {
        return infoVisible;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public boolean isPush() {
        return push;
    }

    public boolean isSalesShown() {
        return salesShown;
    }

    public boolean isShowAction() {
        return showAction;
    }

    public boolean isShowBookmark() {
        return showBookmark;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public boolean isShowOriginPrice() {
        return showOriginPrice;
    }

    public boolean isShowTen() {
        return showTen;
    }

    public boolean isShowVip() {
        return showVip;
    }

    public boolean isShowVipAndNormalData() {
        return showVipAndNormalData;
    }

    public boolean isSinglePrice() {
        return singlePrice;
    }

    public boolean isSpecOpen() {
        return specOpen;
    }

    public boolean isStatusHidden() {
        return statusHidden;
    }

    public boolean isSubtitleEnabled() {
        return subtitleEnabled;
    }

    public boolean isSubtitleVisible() {
        return subtitleVisible;
    }

    public boolean isTagHidden() {
        return tagHidden;
    }

    public boolean isText() {
        return text;
    }

    public boolean isTimeEnd() {
        return timeEnd;
    }

    public boolean isTitleBold() {
        return titleBold;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isVipFlag() {
        return vipFlag;
    }

    public boolean isVipType() {
        return vipType;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public int getItemType() {
        return itemType;
    }

    public ExamInfoBean getExamInfo() {
        return examInfo;
    }

    public ObservableArrayList<Object> getItems() {
        return items;
    }

    public ObservableArrayList<String> getKeywords() {
        return keywords;
    }

    public ObservableArrayList<String> getTags() {
        return tags;
    }

    public ObservableArrayList getList() {
        return list;
    }

    public ObservableArrayList<ListItem> getListItems() {
        return listItems;
    }

    public ObservableArrayList<ListItem> getLists() {
        return lists;
    }

    public ObservableArrayList<MarkEntity> getMarks() {
        return marks;
    }

    public ObservableArrayList<ListItem> getTeachers() {
        return teachers;
    }
}

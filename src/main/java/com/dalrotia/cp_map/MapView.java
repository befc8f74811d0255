/*
 * A location card that shows a title, distance, address and phone numbers, with optional
 * group-phone and relocation controls. The nested Builder stores configuration until createView or
 * buildView runs. That step constructs a decorated MapView, copies the configuration into its
 * fields, sets the texts through bindInfo and finally calls attach, which applies decoration,
 * visibility and text from those fields. Clicks on the bound views reach onViewClicked, which
 * routes them to the OnMapClickListener. Builder setters that check mapView for null write
 * straight into the last built view and do nothing before one exists; the other Builder setters
 * only affect the next build.
 */
package com.dalrotia.cp_map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavex.base.lib.ViewFactory;
import com.pelvavex.base.lib.ViewInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapView extends LinearLayout implements ViewInitializer {

    @BindView(R2.id.titleTV)
    public TextView titleTV;
    @BindView(R2.id.distanceTV)
    public TextView mDistanceTV;
    @BindView(R2.id.addressTV)
    public TextView addressTV;
    @BindView(R2.id.checkMoreSchoolTV)
    public TextView checkMoreSchoolTV;
    @BindView(R2.id.groupPhoneTV)
    public TextView groupPhoneTV;
    @BindView(R2.id.nearbyTV)
    public TextView nearbyTV;
    @BindView(R2.id.reLocationTV)
    public TextView reLocationTV;
    @BindView(R2.id.phoneTV)
    public TextView phoneTV;
    @BindView(R2.id.locationIV)
    public ImageView locationIV;
    @BindView(R2.id.leftSpaceView)
    public Space leftSpaceView;
    @BindView(R2.id.rightSpaceView)
    public Space rightSpaceView;
    @BindView(R2.id.conetntLayout)
    public ViewGroup conetntLayout;
    @BindView(R2.id.conetntOutLayout)
    public ViewGroup conetntOutLayout;
    @BindView(R2.id.relcationSpaceView)
    public Space relcationSpaceView;
    @BindView(R2.id.bottomMarginSpace)
    public Space bottomMarginSpace;

    /**
     * title, address and distance are only read back through getters; bindInfo takes the texts it
     * shows as parameters.
     */
    public String address;
    public String title;
    public String distance;
    /**
     * Raw phone text that attach writes into phoneTV; bindInfo sets it.
     */
    public String phoneData = "";
    /**
     * Comma-split result of setPhoneList, passed to onPhoneLayoutClick without a copy.
     */
    public List<String> phones = new ArrayList<>();
    public OnMapClickListener onMapClick;
    public boolean showNearby;
    public boolean showReLocation;
    public double latitude;
    public double longitude;

    /**
     * attach reads nearbyVisible and nearbyText, not showNearby, to decide how nearbyTV looks.
     */
    public boolean nearbyVisible = false;
    public String nearbyText = "";
    public String groupPhoneText;
    /**
     * Passed as is to onGroupPhoneClick, so it is null unless the builder set it.
     */
    public List<GeneralPhone> groupPhones;

    public Context context;
    public boolean bound;
    /**
     * Set only by the boolean constructor; attach uses it to switch the side spacers and
     * backgrounds.
     */
    public boolean decorated = false;

    public MapView(Context context) {
        this(context, null);
    }


    /**
     * Builder path: inflates through initView so the decoration flag is recorded, while the other
     * constructors go through initialize and stay undecorated.
     */
    public MapView(Context context, boolean decoration) {
        super(context, null, 0);
        applyAttributes(context, null);
        initView(context, decoration);
    }

    public MapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * applyAttributes does nothing, then initialize inflates map_layout_main into this layout and
     * binds the annotated fields.
     */
    public MapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        initialize(context);
    }

    /**
     * The bound fields are null until this method or initialize has run. With decoration the
     * bottom spacer is made visible; otherwise it keeps the visibility set in the layout.
     */
    public void initView(Context context, boolean decoration) {
        decorated = decoration;
        View.inflate(context, R.layout.map_layout_main, this);
        ButterKnife.bind(this);
        decorated = decoration;

        if (decorated) {
            bottomMarginSpace.setVisibility(VISIBLE);
        }
    }


    /**
     * One flag drives both the group phone entry and the check-more entry.
     */
    public void switchGroupPhone(boolean isGroup) {
        groupPhoneTV.setVisibility(isGroup ? VISIBLE : View.GONE);
        checkMoreSchoolTV.setVisibility(isGroup ? VISIBLE : View.GONE);
    }

    @Override
    public void initialize(Context context) {
        View.inflate(context, R.layout.map_layout_main, this);
        ButterKnife.bind(this);
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
    }


    /**
     * Joins the three parts with two spaces each, so "A", "B" and "C" become "A  B  C", and a null
     * part becomes "null". The target TextView is a parameter, so any view can receive the text.
     */
    public void setAddressText(String city, String name, String address, TextView mapAddressTV) {
        String content = "";
        content += city;
        content += "  ";
        content += name;
        content += "  ";
        content += address;

        mapAddressTV.setText(content + "");

    }

    /**
     * phones must be non-null because setPhoneList splits it. The same string is kept raw in
     * phoneData, shown in phoneTV, then parsed into the phones list.
     */
    public void bindInfo(String title, String distance, String address, String phones) {
        setPhoneData(phones);
        titleTV.setText(title);
        mDistanceTV.setText(distance);
        addressTV.setText(address);
        phoneTV.setText(phones);
        setPhoneList(phones);
    }

    /**
     * 将电话列表数据设置并解析
     *
     * @param phones
     */
    public void setPhoneList(String phones) {
        // Clearing first makes repeated calls replace the list rather than append to it.
        this.phones.clear();
        // Splits on commas: "111,222" gives two entries, "" gives one empty entry, and trailing
        // empty pieces such as the one after "111," are dropped.
        this.phones.addAll(Arrays.asList(phones.split(",")));
    }

    @OnClick({R2.id.reLocationLayout, R2.id.addressLayout, R2.id.phoneButtonTV,
            R2.id.phoneTV, R2.id.phoneLayout, R2.id.checkMoreSchoolTV, R2.id.phoneLeft, R2.id.phoneRight,
            R2.id.onLineServiceLayout, R2.id.onLineServiceLeft, R2.id.addressRight, R2.id.groupPhoneTV})
    public void onViewClicked(View view) {
        // Clicks do nothing while onMapClick is unset. Clicks from phoneTV and phoneButtonTV match no
        // branch and do nothing.
        if (onMapClick == null) {
            return;
        }
        if (view.getId() == R.id.reLocationLayout) {
            onMapClick.onReLocationClick();
        } else if (view.getId() == R.id.addressLayout || view.getId() == R.id.addressRight) {
            // The fixed argument 2 is passed for both address views.
            onMapClick.onAddressClick(2);
        } else if (view.getId() == R.id.phoneLayout || view.getId() == R.id.phoneLeft || view.getId() == R.id.phoneRight) {
            onMapClick.onPhoneLayoutClick(phones);
        } else if (view.getId() == R.id.onLineServiceLayout || view.getId() == R.id.onLineServiceLeft) {
            onMapClick.onOnlineServiceClick();
        } else if (view.getId() == R.id.checkMoreSchoolTV) {
            onMapClick.onCheckMoreClick();
        } else if (view.getId() == R.id.groupPhoneTV) {
            onMapClick.onGroupPhoneClick(groupPhones);
        }
    }

    /**
     * When false, attach fires onReLocationClick once right away; buildView can set it to true to
     * skip that call.
     */
    public boolean autoRelocate = false;

    //地图attach时候才设置view
    @Override
    public void attach(Context context, ViewGroup main) {
        // Decoration shows the side spacers and the background drawables; without it the spacers
        // collapse and both backgrounds are removed.
        if (decorated) {
            leftSpaceView.setVisibility(VISIBLE);
            rightSpaceView.setVisibility(VISIBLE);
            conetntLayout.setBackgroundResource(R.drawable.map_shape_bg);
            conetntOutLayout.setBackgroundResource(R.drawable.ic_map_bg);
        } else {
            leftSpaceView.setVisibility(GONE);
            rightSpaceView.setVisibility(GONE);
            conetntLayout.setBackground(null);
            conetntOutLayout.setBackground(null);
        }

        phoneTV.setText(phoneData);
        nearbyTV.setVisibility(nearbyVisible ? VISIBLE : GONE);
        nearbyTV.setText(nearbyText);
        groupPhoneTV.setText(groupPhoneText);
        // The relocation icon and its spacer are exclusive: one is VISIBLE and the other GONE.
        locationIV.setVisibility(isShowReLocation() ? VISIBLE : GONE);
        relcationSpaceView.setVisibility(isShowReLocation() ? GONE : VISIBLE);
        // the relocation label stays hidden in both cases
        reLocationTV.setVisibility(isShowReLocation() ? GONE : GONE);
        // Width fills the parent and height wraps the content, replacing any earlier layout
        // params.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Runs last, so the listener sees a view whose texts and visibility have already been
        // applied.
        if (onMapClick != null && !autoRelocate) {
            onMapClick.onReLocationClick();
        }
    }

    public boolean isShowNearby() {
        return showNearby;
    }

    public boolean isShowReLocation() {
        return showReLocation;
    }


    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongtitude() {
        return longitude;
    }

    public OnMapClickListener getOnMapClick() {
        return onMapClick;
    }

    public String getPhoneData() {
        return phoneData;
    }

    public String getTitle() {
        return title;
    }

    //    setter

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setIsShowNearby(boolean showNearby) {
        this.showNearby = showNearby;
    }

    public void setIsShowReLocation(boolean showReLocation) {
        this.showReLocation = showReLocation;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(double longtitude) {
        this.longitude = longtitude;
    }

    public void setOnMapClick(OnMapClickListener onMapClick) {
        this.onMapClick = onMapClick;
    }

    public void setPhoneData(String phoneData) {
        this.phoneData = phoneData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface OnMapClickListener {
        void onReLocationClick();

        void onAddressClick(int toWhich);

        void onOnlineServiceClick();

        void onGroupPhoneClick(List<GeneralPhone> phoneList);

        void onCheckMoreClick();

        void onPhoneLayoutClick(List<String> phones);

    }

    /**
     * Holds configuration until createView or buildView runs and keeps the last built MapView, so
     * the live-update setters can reach it.
     */
    public static class Builder extends ViewFactory {
        public MapView mapView;
        public boolean showNearby;
        public boolean showReLocation;
        public String address;
        public String title;
        public String distance;
        public String phone = "";
        public OnMapClickListener mapClickListener;
        public String groupPhoneText;
        public boolean groupPhoneVisible;
        public List<GeneralPhone> groupPhones;

        /**
         * Defaults to showing nearbyTV, unlike MapView's own default of false.
         */
        public boolean nearbyVisible = true;
        public String nearbyText = "";

        @Override
        public ViewGroup createView(Context context) {
            // Any earlier view is dropped from this builder, so later live setters reach only the
            // new one.
            if (mapView != null) {
                mapView = null;
            }

            // Always uses the decorated constructor, so attach applies the spacers and
            // backgrounds.
            mapView = new MapView(context, true);
            mapView.groupPhoneText = groupPhoneText;
            mapView.groupPhones = groupPhones;

            mapView.nearbyVisible = nearbyVisible;
            mapView.nearbyText = nearbyText;

            // The listener is set before bindInfo and attach so attach can fire onReLocationClick
            // through it; autoRelocate stays false here, so that callback fires on every
            // createView.
            mapView.setOnMapClick(getOnMapClick());
            mapView.switchGroupPhone(groupPhoneVisible);
            mapView.setIsShowNearby(isShowNearby());
            mapView.setIsShowReLocation(isShowReLocation());
            mapView.bindInfo(getTitle(), getDistance(), getAddress(), getPhone());
            mapView.attach(context, null);
            return mapView;
        }

        /**
         * Same as createView except that autoRelocate is copied first; passing true suppresses the
         * relocation callback inside attach.
         */
        public ViewGroup buildView(Context context, boolean autoRelocate) {
            if (mapView != null) {
                mapView = null;
            }
            mapView = new MapView(context, true);
            mapView.autoRelocate = autoRelocate;
            mapView.groupPhoneText = groupPhoneText;
            mapView.groupPhones = groupPhones;

            mapView.nearbyVisible = nearbyVisible;
            mapView.nearbyText = nearbyText;
            mapView.setOnMapClick(getOnMapClick());
            mapView.switchGroupPhone(groupPhoneVisible);
            mapView.setIsShowNearby(isShowNearby());
            mapView.setIsShowReLocation(isShowReLocation());
            mapView.bindInfo(getTitle(), getDistance(), getAddress(), getPhone());
            mapView.attach(context, null);
            return mapView;
        }


        public Builder setLatitude(double latitude) {
            if (mapView != null) {
                mapView.setLatitude(latitude);
            }
            return this;
        }

        public Builder setLongitude(double longitude) {
            if (mapView != null) {
                mapView.setLongtitude(longitude);
            }
            return this;
        }

        /**
         * Writes into the built view's address text with setAddressText's two-space joining; does
         * nothing if no view has been built yet.
         */
        public Builder setAddressParts(String province, String city, String address) {
            if (mapView != null) {
                if (mapView.addressTV != null) {
                    mapView.setAddressText(province, city, address, mapView.addressTV);
                }
            }
            return this;
        }

        public Builder setDistanceText(String distance) {
            if (mapView != null) {
                if (mapView.mDistanceTV != null) {
                    mapView.mDistanceTV.setText(distance);
                }
            }
            return this;
        }

        public Builder setGroupPhoneVisible(boolean groupPhoneVisible) {
            this.groupPhoneVisible = groupPhoneVisible;
            return this;
        }

        public Builder setPhoneText(String phone) {
            if (mapView != null) {
                if (mapView.phoneTV != null) {
                    mapView.phoneTV.setText(phone);
                }
            }
            return this;
        }

        /**
         * Only the view's parsed phone list changes; phoneTV and phoneData keep their old text
         * unless setPhoneText is also called.
         */
        public Builder setPhoneList(String phone) {
            if (mapView != null) {
                mapView.setPhoneList(phone);
            }
            return this;
        }


        public Builder setTitleText(String title) {
            if (mapView != null) {
                if (mapView.titleTV != null) {
                    mapView.titleTV.setText(title);
                }
            }
            return this;
        }

        @Override
        public ViewFactory attachView(Context context, ViewGroup main) {
            // Builds a fresh view with createView and adds it to main, which must be non-null;
            // returns null rather than this builder.
            main.addView(createView(context));
            return null;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public OnMapClickListener getOnMapClick() {
            return mapClickListener;
        }

        public String getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowNearby() {
            return showNearby;
        }

        public boolean isShowReLocation() {
            return showReLocation;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setShowNearby(boolean showNearby) {
            this.showNearby = showNearby;
        }

        public void setShowReLocation(boolean showReLocation) {
            this.showReLocation = showReLocation;
        }

        public Builder setOnMapClick(OnMapClickListener onMapClick) {
            this.mapClickListener = onMapClick;
            return this;
        }

        /**
         * getPhone reads this during the next build; it must not be null because bindInfo splits
         * it.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}

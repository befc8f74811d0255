package androidx.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil uses: the app's module mappers, taken by name where they are present, and the app's
 * layouts bound by their root tag ("layout/name_0" to com.pelvavex.mini.databinding.NameBindingImpl, or the home
 * modules' com.dalrotia.commoncomponent, cp_product or cp_filter .databinding one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.pelvavex.mini");
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String module : new String[]{"com.ad.sdk", "com.donkingliang.groupedadapter", "com.dalrotia.commoncomponent",
                "com.dalrotia.cp_ad", "com.dalrotia.cp_filter", "com.dalrotia.cp_float", "com.dalrotia.cp_live",
                "com.dalrotia.cp_navigation", "com.dalrotia.cp_product", "com.dalrotia.cp_search", "com.dalrotia.data",
                "com.dalrotia.guide", "com.dalrotia.label", "com.frame.arc", "com.pelvavex.base.lib"}) {
            addMapper(module);
        }
        addMapper(new TagMapper());
    }

    static class TagMapper extends DataBinderMapper {
        /** The modules whose layouts are bound by tag. */
        private static final String[] MODULES = {"com.pelvavex.mini", "com.dalrotia.commoncomponent",
                "com.dalrotia.cp_product", "com.dalrotia.cp_filter"};
        /**
         * A layout's binding class: NameBindingImpl, else NameBindingLayoutImpl, which binds the layout's views to the
         * abstract NameBinding where NameBindingImpl binds another version of the layout.
         */
        private static final String[] IMPLS = {"BindingImpl", "BindingLayoutImpl"};

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
            String layout = ((String) tag).substring(7, ((String) tag).lastIndexOf('_'));
            StringBuilder name = new StringBuilder();
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            for (String module : MODULES) {
                for (String suffix : IMPLS) {
                    try {
                        return (ViewDataBinding) Class.forName(module + ".databinding." + name + suffix)
                                .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
                    } catch (ReflectiveOperationException e) {
                        // not this module's layout
                    }
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}

package material;

import android.graphics.drawable.Drawable;

import com.pelvavex.mini.model.data.CourseResEntity;

/** A material file row: its name (the title shown), type and address. */
public class MaterialItem {
    private final CourseResEntity entity;

    public MaterialItem(CourseResEntity entity) {
        this.entity = entity;
    }

    public String getTitle() {
        return entity.getFileName();
    }

    /** The icons per file type are not in the tree. */
    public Drawable getIcon() {
        return null;
    }

    public String getFileName() {
        return entity.getFileName();
    }

    public String getFileType() {
        return entity.getFileType();
    }

    public String getFileUrl() {
        return entity.getFileUrl();
    }
}

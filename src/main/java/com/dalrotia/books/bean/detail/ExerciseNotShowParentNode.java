package com.dalrotia.books.bean.detail;

import com.chad.library.adapter.base.entity.SectionEntity;

/** A row of a book catalogue shown without its parent levels: a header with a name, or a leaf level. */
public class ExerciseNotShowParentNode extends SectionEntity<ExerciseDetialLevelThird> {

    public ExerciseNotShowParentNode(boolean isHeader, String header) {
        super(isHeader, header);
    }
}

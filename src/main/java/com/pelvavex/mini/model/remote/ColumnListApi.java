package com.pelvavex.mini.model.remote;

public interface ColumnListApi {
}

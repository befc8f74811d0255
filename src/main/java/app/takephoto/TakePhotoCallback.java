package app.takephoto;

/** The user's choice in TakePhotoDialogHelper's sheet. */
public interface TakePhotoCallback {
    void onTakePhoto();

    void onPickFromAlbum();
}

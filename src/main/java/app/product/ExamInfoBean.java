package app.product;

/** Exam entry of the exam lists of the product components. */
public class ExamInfoBean {
    private String id = "";
    private String name = "";
    private ItemSpec spec;
    private String type = "";
    private String url = "";

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ItemSpec getSpec() {
        return spec;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}

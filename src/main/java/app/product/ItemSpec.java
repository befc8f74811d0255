package app.product;

/** Spec of an exam entry. */
public class ItemSpec {
    private String name = "";

    public String getName() {
        return name;
    }
}

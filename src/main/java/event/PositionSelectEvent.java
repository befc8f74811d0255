package event;

/** Posted when the user picks a position to compare with: its ids and the text that names it. */
public class PositionSelectEvent {
    private String departmentId;
    private String positionId;
    private String positionText;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionText() {
        return positionText;
    }

    public void setPositionText(String positionText) {
        this.positionText = positionText;
    }
}

package rendalor.thyroid.hypothyroidism.diet.model;

/**
 * One entry of the `data` table; data_Table reads and writes its fields.
 */
public class data {

    /**
     * Package-private, not private, so data_Table in this package can reach them.
     */
    int id;

    String title;

    String image;

    String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

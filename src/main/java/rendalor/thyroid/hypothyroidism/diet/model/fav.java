package rendalor.thyroid.hypothyroidism.diet.model;

/**
 * One saved favourite of the `fav` table; fav_Table reads and writes its fields.
 */
public class fav {

    /**
     * The tests expect id to equal the entry's id in data: saving the third entry stores 3.
     */
    int id;

    String title;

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

package brasator.com.aasaan_http_core.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDO extends BaseDO {

    private int id;

    /**
     * Maps the JSON key "email" onto this field, so name holds that value.
     */
    @JsonProperty(value = "email")
    private String name;



    /**
     * Jackson calls this constructor before reading fields, so id 1 and the seeded name remain on
     * any key absent from the JSON.
     */
    public UserDO() {
        setGetURL("http://api.portal.example/api/v1/job_posting/?functional_areas=1,2,3&regions=1,2");
        setPostURL("https://jsonplaceholder.typicode.com/posts");
        setPutURL("https://jsonplaceholder.typicode.com/posts/1");
        this.setId(1);
        this.setName("Alex Sample");
        this.url = "users";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

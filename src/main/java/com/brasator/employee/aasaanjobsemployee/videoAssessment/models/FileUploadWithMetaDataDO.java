package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * UploadFileModel extended with Meta Data. This is
 * more generic class.
 * @param <P>
 *         Metadata parameter
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileUploadWithMetaDataDO<P> extends FileUploadDO {


    /**
     * Sent under the "meta" key. P is erased at runtime, so the concrete metadata type is fixed by
     * subclasses such as VideoUploadWithMetaData.
     */
    @JsonProperty(value = "meta")
    private P metaData;

    public P getMetaData() {
        return metaData;
    }

    public void setMetaData(P metaData) {
        this.metaData = metaData;
    }
}

/*
 * Declares a Retrofit service of GET calls that fetch config, data and lookup JSON. Each method
 * returns an unexecuted Call, and each path is resolved against the base URL supplied when the
 * service is built.
 */
package com.selvezo.replacementceilingsgrainger.rest;

import com.selvezo.replacementceilingsgrainger.beans.DataBean;
import com.selvezo.replacementceilingsgrainger.beans.lookup_beans.LookupResponse;
import com.selvezo.replacementceilingsgrainger.rest.responses.ConfigApplicationWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DataOperations {

    /**
     * The response is a JSON array in which each element wraps one application config.
     */
    @GET("grainger/v2/config.json")
    Call<List<ConfigApplicationWrapper>> getConfigApplication();

    @GET("grainger-ca/v2/config.json")
    Call<List<ConfigApplicationWrapper>> getCanadianConfigApplication();

    /**
     * With encoded = true the version is inserted without percent-encoding, so a value of "7"
     * requests data-7.json.
     */
    @GET("grainger/v2/data-{data_version}.json")
    Call<List<DataBean>> getNewData(@Path(value = "data_version", encoded = true) String new_version);


    @GET("grainger/v2/lookup-{lookup_version}.json")
    Call<LookupResponse> getNewLookupData(@Path(value = "lookup_version", encoded = true) String lookup_version);

    /**
     * These have the same shapes as the data and lookup calls above, under the -ca path prefix.
     */
    @GET("grainger-ca/v2/data-{data_version}.json")
    Call<List<DataBean>> getNewCanadianData(@Path(value = "data_version", encoded = true) String new_version);

    @GET("grainger-ca/v2/lookup-{lookup_version}.json")
    Call<LookupResponse> getNewCanadianLookupData(@Path(value = "lookup_version", encoded = true) String lookup_version);
}

/*
 * Wraps an AdsRepository built from the given server string and answers the UpdateListener queries
 * from it. Consent comes from the repository's all-ads flag. Version and compulsory-update answers
 * come from its version model, falling back to 0 and false when that model is null.
 */
package com.quadevex.mainadsmodule.app_update;

import com.quadevex.mainadsmodule.data.repository.AdsRepository;

public class UpdateHandler implements UpdateListener {

    private AdsRepository repository;

    public UpdateHandler(String commaSeparatedServer) {
        repository = new AdsRepository(commaSeparatedServer);
    }

    @Override
    public boolean Consent() {
        if(repository !=null)
            return repository.isAllAdsEnabled();
        else
        return false;
    }

    @Override
    public int LiveAppVersion() {
        if (repository.getVersionModel()!=null)
        return  repository.getVersionModel().getVersion();
        else
            return 0;
    }

    @Override
    public boolean isUpdateCompulsory() {
        if (repository.getVersionModel() != null)
            return repository.getVersionModel().isCompulsory();
        else
            return false;

    }
}

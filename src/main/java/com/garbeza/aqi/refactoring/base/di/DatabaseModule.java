package com.garbeza.aqi.refactoring.base.di;

import android.app.Application;

import androidx.room.Room;

import com.fstyle.library.helper.AssetSQLiteOpenHelperFactory;
import com.garbeza.aqi.refactoring.base.AppConstants;
import com.garbeza.aqi.refactoring.base.dao.CityDao;
import com.garbeza.aqi.refactoring.base.dao.CityDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module that builds the Room city database from the application context and exposes its
 * DAO. The DAO provider takes the database as input, so every DAO comes from the one singleton
 * database.
 */
@Module
public class DatabaseModule {

    @Singleton
    @Provides
    public CityDatabase provideDatabase(Application application) {
        // Main-thread queries are allowed, so DAO calls made on the UI thread run instead of
        // throwing.
        return Room.databaseBuilder(application, CityDatabase.class, AppConstants.APP_DATABASE)

                .fallbackToDestructiveMigration()//升级数据库失败之后会尝试删除表并重建；
                .allowMainThreadQueries()
                .openHelperFactory(new AssetSQLiteOpenHelperFactory())
                .build();

    }


    @Singleton
    @Provides
    public CityDao provideDao(CityDatabase userDatabase) {
        return userDatabase.getCityDao();
    }

}

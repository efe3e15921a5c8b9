create table if not exists ASYREPORT_CONFREPORT (CONF_COD varchar(20) primary key, CONF_NAM varchar(100), CONF_DSC varchar(255));
create table if not exists ASYREPORT_RIGHTACCESS (RAC_COD varchar(20), RAC_USR varchar(50));
